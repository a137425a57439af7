/*
 * Declares the HTTP endpoints of the launcher's backend as a Retrofit interface. Retrofit turns
 * each method into a POST to the annotated path. Most methods are marked as multipart, so each map
 * key becomes the name of one form-data part and its RequestBody becomes that part's content. Each
 * call returns an RxJava Observable or Flowable that wraps a response bean, so the Retrofit
 * instance that creates this interface needs an RxJava 2 call adapter. Paths that begin with a
 * slash resolve from the host root and drop any path in the base URL. Paths without a slash are
 * appended to the base URL's path.
 */
package com.alrevan.hopelauncher.lib.network;

import com.google.gson.JsonObject;
import com.alrevan.hopelauncher.lib.network.bean.entry.FilterBean;
import com.alrevan.hopelauncher.lib.network.bean.entry.MessageBean;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Album;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.LocalSong;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.PlayList;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.SheetInfoBean;
import com.alrevan.hopelauncher.lib.network.bean.entry.localmusic.Singer;
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfo;
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfoDetail;
import com.alrevan.hopelauncher.lib.network.bean.entry.scene.SceneInfoObj;
import com.alrevan.hopelauncher.lib.network.bean.response.BaseListResponse;
import com.alrevan.hopelauncher.lib.network.bean.response.BaseResponse;
import com.alrevan.hopelauncher.lib.network.bean.response.BaseRowResponse;
import com.alrevan.hopelauncher.lib.network.bean.response.BindDeviceSucessResult;
import com.alrevan.hopelauncher.lib.network.bean.response.BindedDeviceResponse;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceClassfyDetailInfo;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceClassfyInfo;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceDetailsInfo;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceHomeInfoBean;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceOnlineStatus;
import com.alrevan.hopelauncher.lib.network.bean.response.ListResponse;
import com.alrevan.hopelauncher.lib.network.bean.response.LoginSuccessResult;
import com.alrevan.hopelauncher.lib.network.bean.response.PersonInfoBean;
import com.alrevan.hopelauncher.lib.network.bean.response.RowResponse;
import com.alrevan.hopelauncher.lib.network.bean.response.UnionBindAccoutResponse;
import com.alrevan.hopelauncher.lib.network.bean.response.UnionBindInfo;
import com.alrevan.hopelauncher.lib.network.bean.response.UnionLoginResponse;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;

/**
 * Retrofit.create builds the implementation. Calling a method only describes the request, and the
 * HTTP call runs when the returned stream is subscribed to. A null part map, or a null value
 * inside one, makes Retrofit reject the request instead of sending it.
 */
public interface APIService {
    /**
     * 获取短信验证码
     */
    @Multipart
    @POST("hopeApi/code/send")
    Observable<BaseResponse<String>> getSMSAuthCode(@PartMap Map<String, RequestBody> map);

    /**
     * Posts to the same path as getSMSAuthCode, but this method is not multipart. Each map entry
     * is URL-encoded into the query string, and Retrofit sends an empty request body. For example,
     * an entry of "mobile" to "123" would add ?mobile=123 to the URL. A null key or value in the
     * map makes Retrofit reject the request.
     */
    @POST("hopeApi/code/send")
    Observable<BaseResponse<String>> getSMSAuthCode2(@QueryMap Map<String, String> map);

    /**
     * 短信验证码登陆
     */
    @Multipart
    @POST("hopeApi/member/login")
    Observable<BaseResponse<LoginSuccessResult>> login(@PartMap Map<String, RequestBody> map);

    /**
     * 短信验证码注册
     */
    @Multipart
    @POST("hopeApi/member/register")
    Observable<BaseResponse<String>> register(@PartMap Map<String, RequestBody> map);

    /**
     * 设备分类
     */
    @Multipart
    @POST("hopeApi/catalog/list")
    Observable<RowResponse<DeviceClassfyInfo>> deviceClassfy(@PartMap Map<String, RequestBody> map);


    /**
     * 绑定设备
     */
    @POST("hopeApi/device/binding")
    @Multipart
    Observable<BaseResponse<BindDeviceSucessResult>> bindDevice(
            @PartMap Map<String, RequestBody> partMap);

    /**
     * 获取已经绑定的设备列表
     */
    @POST("/hopeApi/device/search")
    @Multipart
    Flowable<RowResponse<BindedDeviceResponse>> getBindDevices(@PartMap Map<String, RequestBody> params);

    /**
     * Posts to the account binding path and gets back a BaseResponse with only a String payload.
     * Any values the server needs, such as the new number and its code, must be put in the map
     * under the part names the server expects.
     */
    @Multipart
    @POST("hopeApi/account/binding")
    Observable<BaseResponse<String>> modifyPhoneAccount(@PartMap Map<String, RequestBody> map);

    /**
     * Has no documenting comment, and it sends only the parts the caller puts in the map. Each
     * part's Content-Type comes from how its RequestBody was created.
     */
    @POST("hopeApi/account/passwd")
    @Multipart
    Observable<BaseResponse<String>> modifyPasswd(@PartMap Map<String, RequestBody> params);

    /**
     * Posts to device/unbinding and takes a String payload back. The device to remove has to be
     * named by a part in the map, because the interface adds no parameters of its own.
     */
    @POST("hopeApi/device/unbinding")
    @Multipart
    Observable<BaseResponse<String>> unbindDevice(@PartMap Map<String, RequestBody> params);

    /**
     * 加载分类详情 
     */
    @Multipart
    @POST("hopeApi/catalog/load")
    Observable<RowResponse<DeviceClassfyDetailInfo>> deviceClassfyDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 添加意见反馈
     */
    @POST("hopeApi/feedback/insert")
    @Multipart
    Observable<BaseResponse<String>> feedBack(@PartMap Map<String, RequestBody> map);

    /**
     * Uses the same path and return type as loadDeviceListByFlowable, so both methods send
     * identical requests. The Flowable emits one parsed RowResponse and then completes, or signals
     * an error if the call or the parsing fails.
     */
    @POST("hopeApi/device/list")
    @Multipart
    Flowable<RowResponse<DeviceHomeInfoBean>> loadDeviceList(@PartMap Map<String, RequestBody> map);

    /**
     * Has the same annotations and signature as loadDeviceList. Either method can be called, and
     * the result is the same.
     */
    @POST("hopeApi/device/list")
    @Multipart
    Flowable<RowResponse<DeviceHomeInfoBean>> loadDeviceListByFlowable(@PartMap Map<String, RequestBody> map);

    /**
     * 加载用户信息
     */
    @POST("hopeApi/profile/load/")
    @Multipart
    Observable<BaseResponse<PersonInfoBean>> loadInfo(@PartMap Map<String, RequestBody> map);

    /**
     * 加载设备详情
     */
    @POST("hopeApi/device/load")
    @Multipart
    Observable<BaseResponse<DeviceDetailsInfo>> loadDeviceDetails(@PartMap Map<String, RequestBody> map);

    /**
     * Sends a multipart POST to member/logout with the caller's parts and returns the server's
     * String result. Nothing in this interface clears client state, so callers must handle that
     * themselves.
     */
    @POST("hopeApi/member/logout")
    @Multipart
    Observable<BaseResponse<String>> logout(@PartMap Map<String, RequestBody> map);

    /**
     * 修改生日
     */
    @POST("hopeApi/profile/birth")
    @Multipart
    Observable<BaseResponse<String>> modifyBirth(@PartMap Map<String, RequestBody> map);

    /**
     * 修改用户名
     */
    @POST("hopeApi/profile/alias")
    @Multipart
    Observable<BaseResponse<String>> modifyNickname(@PartMap Map<String, RequestBody> map);

    /**
     * 修改设备名
     */
    @POST("hopeApi/device/nicker")
    @Multipart
    Observable<BaseResponse<String>> modifyDeviceName(@PartMap Map<String, RequestBody> map);

    /**
     * 重置密码
     */
    @POST("hopeApi/member/reset")
    @Multipart
    Observable<BaseResponse<String>> resetPwd(@PartMap Map<String, RequestBody> params);

    /**
     * 检验当前手机号码的有效性
     */
    @POST("hopeApi/account/validate")
    @Multipart
    Observable<BaseResponse<String>> validteCurPhone(@PartMap Map<String, RequestBody> params);

    /**
     * 上传图片到服务器
     */
    @POST("hopeApi/profile/header")
    @Multipart
    Observable<BaseResponse<String>> upload(@PartMap Map<String, RequestBody> map,
                                            @Part MultipartBody.Part filePart);

    /**
     * 获取所有场景
     */
    @Multipart
    @POST("/hopeApi/scene/search")
    Flowable<RowResponse<SceneInfo>> queryScenes(@PartMap Map<String, RequestBody> params);


    /**
     * 加载场景详情
     */
    @Multipart
    @POST("/hopeApi/scene/load")
    Flowable<BaseRowResponse<SceneInfoObj, SceneInfoDetail>> loadSceneDetail(@PartMap Map<String, RequestBody> map);

    /**
     * 提交消息配置
     */
    @Multipart
    @POST("/hopeApi/memberMessage/config")
    Observable<BaseResponse<String>> config(@PartMap Map<String, RequestBody> params);


    /**
     * 获取最新msg
     */
    @Multipart
    @POST("/hopeApi/memberMessage/latest")
    Observable<ListResponse<Object, MessageBean>> getLatestMessage(@PartMap Map<String, RequestBody> params);

    /**
     * 获取所有msg
     */
    @Multipart
    @POST("/hopeApi/memberMessage/list")
    Flowable<RowResponse<MessageBean>> getListMessage(@PartMap Map<String, RequestBody> params);

    /**
     * 获取所有过滤msg
     */
    @Multipart
    @POST("hopeApi/memberMessage/filter")
    Observable<BaseResponse<FilterBean>> getMsgFilter(@PartMap Map<String, RequestBody> params);

    /**
     * 获取某种过滤msg
     */
    @Multipart
    @POST("hopeApi/memberMessage/filterList")
    Observable<RowResponse<MessageBean>> getMsgFilterList(@PartMap Map<String, RequestBody> params);


    /**
     * 标记msg为已读状态
     */
    @Multipart
    @POST("/hopeApi/memberMessage/markRead")
    Observable<BaseResponse<String>> markRead(@PartMap Map<String, RequestBody> params);

    /**
     * 清空msg
     */
    @Multipart
    @POST("/hopeApi/memberMessage/clear")
    Observable<BaseResponse<String>> clearMessage(@PartMap Map<String, RequestBody> params);

    /**
     * 加载 config
     */
    @POST("/hopeApi/memberMessage/loadConfig")
    @Multipart
    Flowable<BaseResponse<JsonObject>> loadConfig(@PartMap Map<String, RequestBody> map);


    /**
     * 查询设备的在线状态
     */
    @Multipart
    @POST("hopeApi/device/search")
    Flowable<RowResponse<DeviceOnlineStatus>> loadDeviceManageList(@PartMap Map<String, RequestBody> params);


    /*****************第三方登录接口**************/
    /**
     * 手机号查询已经绑定第三方登录信息
     */
    @POST("/hopeApi/union/account")
    @Multipart
    Observable<BaseResponse<UnionBindAccoutResponse>> bindThirdAccount(@PartMap Map<String, RequestBody> map);

    /**
     * 已登录账号绑定第三方账号
     */
    @POST("/hopeApi/union/bind")
    @Multipart
    Observable<BaseResponse<String>> bindThirdLoginedAccount(@PartMap Map<String, RequestBody> map);

    /**
     * 设置密码并绑定第三方账号
     */
    @POST("/hopeApi/union/passwd")
    @Multipart
    Observable<BaseResponse<UnionBindAccoutResponse>> bindThirdPwd(@PartMap Map<String, RequestBody> map);

    /**
     * 校验被分享手机号是否是和当前用户登录手机号匹配有效
     */
    @POST("/hopeApi/device/appCkMobile")
    @Multipart
    Flowable<BaseResponse<String>> checkSharePhoneValid(@PartMap Map<String, RequestBody> map);

    /**
     * 查询第三方登录信息
     */
    @POST("/hopeApi/union/list")
    @Multipart
    Observable<ListResponse<Object, UnionBindInfo>> queryBindThirdInfos(@PartMap Map<String, RequestBody> map);

    /**
     * 第三方登录
     */
    @POST("/hopeApi/union/login")
    @Multipart
    Observable<BaseResponse<UnionLoginResponse>> relationLocal(@PartMap Map<String, RequestBody> map);

    /**
     * 解绑第三方账号
     */
    @POST("/hopeApi/union/unbind")
    @Multipart
    Observable<BaseResponse<String>> unbindThirdAccount(@PartMap Map<String, RequestBody> map);

    /******************************本地音乐接口****************************/
    /**
     * 获取歌单列表
     */
    @Multipart
    @POST("/hopeApi/sheet/list")
    Flowable<BaseListResponse<PlayList, PlayList>> loadPlayList(@PartMap Map<String, RequestBody> params);

    /**
     * 获取专辑信息
     */
    @Multipart
    @POST("/hopeApi/music/listAlbum")
    Flowable<BaseListResponse<Object, Album>> listAlbum(@PartMap Map<String, RequestBody> params);

    /**
     * 获取歌手列表
     */
    @Multipart
    @POST("/hopeApi/music/listAuthor")
    Flowable<BaseListResponse<Object, Singer>> listAuthor(@PartMap Map<String, RequestBody> params);

    /**
     * 获取歌曲列表
     */
    @Multipart
    @POST("/hopeApi/music/listMusic")
    Flowable<BaseListResponse<Object, LocalSong>> listMusic(@PartMap Map<String, RequestBody> params);

    /**
     * 查询歌单
     */
    @Multipart
    @POST("/hopeApi/music/list")
    Flowable<BaseListResponse<Object, LocalSong>> querySongsByPlayList(@PartMap Map<String, RequestBody> params);

    /**
     * 根据专辑名字查询歌曲详情
     */
    @Multipart
    @POST("/hopeApi/music/album")
    Flowable<BaseListResponse<Object, LocalSong>> querySongsByAlbum(@PartMap Map<String, RequestBody> params);

    /**
     * 根据歌手名字查询歌曲详情
     */
    @Multipart
    @POST("/hopeApi/music/author")
    Flowable<BaseListResponse<Object, LocalSong>> querySongsBySinger(@PartMap Map<String, RequestBody> params);

    /**
     * 查询播放器
     */
    @Multipart
    @POST("/hopeApi/music/player")
    Flowable<BaseListResponse<SheetInfoBean, LocalSong>> queryPlayingPlayList(@PartMap Map<String, RequestBody> params);

    /**
     * 获取歌手歌曲
     */
    @Multipart
    @POST("/hopeApi/music/author")
    Flowable<BaseListResponse<Object, LocalSong>> querySingerSongs(@PartMap Map<String, RequestBody> params);
}
