package com.syritro.furnituredoctor.ui.list.play;

import com.videogo.openapi.bean.resp.CloudFile;
import com.videogo.remoteplayback.RemoteFileInfo;

/**
 * Callbacks reporting the outcome of one playback task; cloud files and device-local recordings
 * each get their own password-error callback, carrying the file that failed.
 */
public interface PlayRemoteListTaskCallback {
	/**
	 * 回放任务完成回调
	 *
	 * @param type 结束类型
	 */
    void playTaskOver(int type);

	/**
	 * 云存储回放密码错误
	 *
	 * @param info 云存储文件
	 */
	void playCloudPasswordError(CloudFile info);

	/**
	 * 本地录像回放密码错误
	 *
	 * @param info 本地录像文件
	 */
	void playLocalPasswordError(RemoteFileInfo info);

    /**
     * 回放失败
     *
     * @param ErrorCode    错误码
     * @param moduleCode   模块号
     * @param errorMessage 错误描述
     */
    void playException(int ErrorCode, int moduleCode, String errorMessage);

	/**
	 * 回放初始化成功
	 *
	 */
	void playSucess();

	/**
	 * 本地录像回放抓图成功
	 *
	 * @param localPath 回放抓图存储的路径
	 */
    void capturePictureSuccess(String localPath);

	/**
	 * 本地录像回放抓图失败
	 *
	 * @param errorCode 错误码
	 */
	void capturePictureFail(int errorCode);

	/**
	 * 本地录像回放录像成功
	 *
	 * @param localPath 本地回放录像存储的路径
	 */
    void startRecordSuccess(String localPath);

	/**
	 * 本地录像回放录像失败
	 */
	void startRecordFail(int errorCode);

}
