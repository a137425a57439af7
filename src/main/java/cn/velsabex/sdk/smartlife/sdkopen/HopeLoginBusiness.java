/*
 * Keeps one process-wide login session. login and openLogin post credentials to the member
 * endpoints asynchronously through the shared OkHttp client. On a JSON code of 100000 they store
 * the token, its MD5 and Base64 forms and the member id, start the TCP connection, persist the
 * session through saveLoginInfo, then pass the raw body to the callback. logout posts the Base64
 * token, stops TCP, and clears the fields on either outcome. The fields are written on OkHttp
 * callback threads and read through getToken and isLogin, and the class relies on HopeSDK.init
 * having already set mContext and the network facade.
 */
package cn.velsabex.sdk.smartlife.sdkopen;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.tcp.MinaTcpManager;
import com.lib.utils.io.SPUtil;
import com.lib.utils.login.LoginService;
import com.lib.utils.security.Base64;
import com.lib.utils.security.MD5;
import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.alrevan.hopelauncher.lib.network.utils.Base64Util;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 登录管理类
 */
public class HopeLoginBusiness {
    private static String TAG = HopeLoginBusiness.class.getSimpleName();
    /**
     * Raw token from the last successful login; empty before that and after logout clears it.
     */
    private String mToken = "";
    /**
     * MD5 of mToken, handed to tcpStart as the connection credential.
     */
    private String tokenMD5 = "";
    /**
     * Base64 of mToken's bytes; this is what getToken returns and what logout sends as its request
     * body.
     */
    private String tokenBase64 = "";
    /**
     * memberId from the login response, passed to tcpStart and LoginService; 0 when there is no
     * session.
     */
    private long deviceId = 0;
    /**
     * Becomes true only after a successful login or openLogin, and false once logout finishes,
     * whether it succeeds or fails.
     */
    private boolean isLogin = false;
    /**
     * Holder idiom: the JVM creates the instance once, lazily and thread-safely, the first time
     * getInstance touches this class.
     */
    private static class SingleTonHolder {
        private static HopeLoginBusiness sInstance = new HopeLoginBusiness();
    }
    private HopeLoginBusiness(){}
    public static HopeLoginBusiness getInstance() {
        return HopeLoginBusiness.SingleTonHolder.sInstance;
    }

    /**
     * The password goes out Base64-encoded under loginPasswd. The callback fires on an OkHttp
     * worker thread, not on the caller's thread.
     */
    public void login(String phoneAccount, String password, final ILoginCallback callback) {
        OkHttpClient okHttpClient = NetFacade.getInstance().okHttpClient();
        JsonObject jo = new JsonObject();
        jo.addProperty("loginAccount", phoneAccount);
        jo.addProperty("loginPasswd", Base64Util.encode(password));
        String loginUrl = HopeSDK.baseUrl + "/hopeApi/member/login";
        Request request = new Request.Builder()
                .url(loginUrl)
                .post(ParamsCreator.createRequestBodyParams(jo.toString()))
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
               callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so the string is kept and reused both for
                // parsing and for the callback.
                String body = response.body().string();
                JsonObject object = new JsonParser().parse(body).getAsJsonObject();
                // Any code other than 100000 sends the whole body to onFailure; the HTTP status
                // itself is not checked here.
                if (object.get("code").getAsInt() == 100000) {
                    mToken = object.getAsJsonObject("object").get("tokenId").getAsString();//将返回的token保存到本地
                    // The MD5 and Base64 forms are derived from the new token before tcpStart and
                    // saveLoginInfo read them.
                    tokenMD5 = MD5.md5(mToken);
                    tokenBase64 = new String(Base64.encode(mToken.getBytes()));
                    deviceId = object.getAsJsonObject("object").get("memberId").getAsLong();
                    MinaTcpManager.Companion.getInstance().tcpStart(tokenMD5, deviceId);//登录成功后建立tcp连接
                    isLogin = true;
                    // Persisting happens before onSuccess, so the caller already sees stored state
                    // when it is notified.
                    saveLoginInfo(phoneAccount);
                    callback.onSuccess(body);
                } else {
                    callback.onFailure(body);
                }
            }
        });
    }
    /**
     * Logs in with a third-party platform id and account and no password. Unlike login, it first
     * requires HTTP 200 and passes response.message() to onFailure for any other status.
     */
    public void openLogin(String userId, String userAccount, final ILoginCallback callback) {
        OkHttpClient okHttpClient = NetFacade.getInstance().okHttpClient();
        JsonObject jo = new JsonObject();
        jo.addProperty("userAccount", userAccount);//第三方平台账号
        jo.addProperty("userId", userId);//第三方平台id
        String loginUrl = HopeSDK.baseUrl + "/hopeApi/member/joining";
        Request request = new Request.Builder()
                .url(loginUrl)
                .post(ParamsCreator.createRequestBodyParams(jo.toString()))
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    String body = response.body().string();
                    JsonObject object = new JsonParser().parse(body).getAsJsonObject();
                    if (object.get("code").getAsInt() == 100000) {
                        mToken = object.getAsJsonObject("object").get("tokenId").getAsString();//将返回的token保存到本地
                        tokenMD5 = MD5.md5(mToken);
                        tokenBase64 = new String(Base64.encode(mToken.getBytes()));
                        deviceId = object.getAsJsonObject("object").get("memberId").getAsLong();
                        MinaTcpManager.Companion.getInstance().tcpStart(tokenMD5, deviceId);//登录成功后建立tcp连接
                        isLogin = true;
                        saveLoginInfo(userAccount);
                        callback.onSuccess(body);
                    } else {
                        callback.onFailure(body);
                    }
                } else {
                    callback.onFailure(response.message());
                }
            }
        });
    }

    /**
     * Stores token, account, hasAccount=true and third_type=0 through SPUtil using
     * HopeSDK.mContext, then gives account, token and member id to LoginService.
     */
    private void saveLoginInfo(String userAccount){
        SPUtil.putString(HopeSDK.mContext, "token", mToken);
        SPUtil.putBoolean(HopeSDK.mContext, "hasAccount", true);
        SPUtil.putString(HopeSDK.mContext, "account", userAccount);
        SPUtil.putInt(HopeSDK.mContext, "third_type", 0);
        LoginService.getInstance().login(userAccount, mToken, deviceId,0);
    }
    /**
     * tcpStop runs as soon as the request is queued, before any reply arrives.
     */
    public void logout(final ILoginCallback callback){
        OkHttpClient okHttpClient = NetFacade.getInstance().okHttpClient();
        String logoutUrl = HopeSDK.baseUrl + "/hopeApi/member/logout";
        Request request = new Request.Builder()
                .url(logoutUrl)
                .post(ParamsCreator.createRequestBodyParams(tokenBase64))
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Both branches clear the session, so the local state ends logged out even if the
                // server is never reached.
                tokenClean();
                isLogin = false;
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                tokenClean();
                isLogin = false;
                // Any HTTP reply counts as success here, whatever its status code.
                callback.onSuccess(response.body().string());
            }
        });
        MinaTcpManager.Companion.getInstance().tcpStop();
    }

    /**
     * Returns the Base64 form, which is empty before login and after logout.
     */
    public String getToken(){
        return tokenBase64;
    }

    /**
     * Resets the token fields and deviceId but not isLogin; callers set that flag separately.
     */
    private void tokenClean(){
        mToken = "";
        tokenMD5 = "";
        tokenBase64= "";
        deviceId = 0;
    }

    public boolean isLogin(){
        return isLogin;
    }
}
