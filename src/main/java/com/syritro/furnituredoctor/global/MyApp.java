package com.syritro.furnituredoctor.global;

import android.app.Application;

import cn.velsabex.sdk.smartlife.sdkopen.HopeSDK;

import com.coder.zzq.smartshow.core.SmartShow;
import com.syritro.furnituredoctor.socket.SingleWebSocketConnection;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The host application: starts the embedded smart-life SDK before any screen runs.
 */
public class MyApp extends Application {
    /** The host's client id, service id and key with the smart-life cloud. */
    public static final String CID = "furnituredoctor";
    public static final String SID = "smartlife";
    public static final String KEY = "furnituredoctor-key";
    /** The host's app key and secret with the camera cloud. */
    public static final String APPKEY = "furnituredoctor-ez-appkey";
    public static final String APPSECRET = "furnituredoctor-ez-secret";

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity, so the SDK is ready for every screen.
        HopeSDK.init(this, CID, SID, KEY);
        // the host screens' own server calls, toasts and gateway connection
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build());
        SmartShow.init(this);
        // This must come before the first getInstance call, because the socket handler broadcasts
        // through the context stored here.
        SingleWebSocketConnection.init(this);
    }
}
