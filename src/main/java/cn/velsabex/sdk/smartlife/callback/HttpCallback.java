/*
 * Network request result, where onSuccess gets the response text and onFailure gets a message.
 */
package cn.velsabex.sdk.smartlife.callback;

public interface HttpCallback {
    /**
     * 网络请求成功回调
     */
    void onSuccess(String data);
    /**
     * 网络请求失败回调
     */
    void onFailure(String msg);
}
