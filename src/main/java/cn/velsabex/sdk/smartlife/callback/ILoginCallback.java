/*
 * Login result callback with the same String success and failure pair as HttpCallback.
 */
package cn.velsabex.sdk.smartlife.callback;

/**
 * 登录回调
 */

public interface ILoginCallback {
    void onSuccess(String data);
    void onFailure(String msg);
}
