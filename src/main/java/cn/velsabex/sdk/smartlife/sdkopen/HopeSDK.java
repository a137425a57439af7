/*
 * Entry point of the SDK. The static init wires up the shared libraries: request parameters,
 * network facade, router, toast helper, login service in SDK mode, TCP host and port, and logging.
 * It also keeps the Application context that HopeLoginBusiness reads. The instance methods are
 * thin relays: TCP callbacks and sends go to the MinaTcpManager singleton. The HTTP helpers post
 * to baseUrl plus a path through the shared OkHttp client and forward the body or error text to an
 * HttpCallback. init has to run before any of them, since they use the NetFacade and
 * MinaTcpManager instances it initialises.
 */
package cn.velsabex.sdk.smartlife.sdkopen;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import cn.velsabex.sdk.smartlife.callback.HttpCallback;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garvolin.loggerex.LoggerTrace;
import com.garvolin.tracelog.TraceLog;
import com.lib.frame.FrameGlobal;
import com.lib.kotlinex.KotlinGlobal;
import com.lib.tcp.Constants;
import com.lib.tcp.MinaTcpManager;
import com.lib.tcp.callback.MsgCallback;
import com.lib.utils.login.LoginService;
import com.lib.utils.print.L;
import com.lib.utils.print.T;
import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HopeSDK {
    /**
     * Every HTTP path is appended to this with no separator, so paths must start with "/";
     * HopeLoginBusiness builds its endpoints the same way.
     */
    public static final String baseUrl = "https://sdk-server.example";
    /**
     * Application context stored by init; null until init runs.
     */
    public static Context mContext;
    private static class SingleTonHolder {
        private static HopeSDK sInstance = new HopeSDK();
    }
    private HopeSDK(){}
    public static HopeSDK getInstance() {
        return HopeSDK.SingleTonHolder.sInstance;
    }

    /**
     * CID, SID and KEY go into ParamsCreator, the class that builds every request body in these
     * files.
     */
    public static void init(android.app.Application context, String CID, String SID, String KEY){
        FrameGlobal.setUseFrameDefTheme(true);
        ParamsCreator.setCID(CID);
        ParamsCreator.setSID(SID);
        ParamsCreator.setKEY(KEY);
        mContext = context;
        KotlinGlobal.INSTANCE.init(context);
        NetFacade.init(context);
        NetFacade.getInstance().setBaseUrl(baseUrl);
        ARouter.init(context);
        T.init(context);
        LoginService.getInstance().setSDKMode(true);
        // The socket host and port are set before MinaTcpManager.init; the connection itself is
        // started later by HopeLoginBusiness after a successful login.
        Constants.Companion.setSOCKET_IP("sdk-server.example");
        Constants.Companion.setSOCKET_PORT(6666);
        MinaTcpManager.Companion.getInstance().init(context);
        // Routes logs from verbose through error to the console under the default tag, then
        // installs this TraceLog in L.
        TraceLog traceLog = new TraceLog.Builder()
                .addTrace(new LoggerTrace(Log.VERBOSE, Log.ERROR))//指定从log的verbose到error级别，写到控制台
                .setDefaultTag("SmartLifeSDK")
                .build();
        L.init(traceLog);
    }

    /**
     * 设置是否隐藏用户信息和退出
     * */
    public static void init(android.app.Application context, String CID, String SID, String KEY, boolean isHideUserInfo, boolean isHideLogout) {
        // Runs the full init first and then applies hide mode; the repeated setSDKMode(true)
        // matches the value init already set.
        init(context, CID, SID, KEY);
        LoginService.getInstance().setSDKMode(true);
        LoginService.getInstance().setHideMode(isHideUserInfo, isHideLogout);
    }

    /**
     * 设置debug模式
     *
     * @param debug 当app处于调试阶段时，建议设置成true，以便于在logcat日记中及时了解SDK的运行状态
     */
    public static void setDebug(boolean debug) {
        // Passing false does nothing, so it cannot switch router debugging back off once it is on.
        if (debug) {
            ARouter.openDebug();
            ARouter.openLog();
        }
    }

    /**
     * 添加 TCP 消息数据回调
     */
    public void addMsgCallback(MsgCallback msgCallback) {
        MinaTcpManager.Companion.getInstance().addMsgCallback(msgCallback);
    }
    /**
     * 移除 TCP 消息数据回调
     */
    public void removeMsgCallback(MsgCallback msgCallback) {
        MinaTcpManager.Companion.getInstance().removeMsgCallback(msgCallback);
    }
    /**
     * 发送 TCP 消息数据
     * @param msgId 即协议里的 Command ID
     * @param data 表示需要发送的数据
     */
    public void tcpSend(int msgId, String data){
        // Relays to MinaTcpManager, whose connection is opened by tcpStart in HopeLoginBusiness.
        MinaTcpManager.Companion.getInstance().tcpSend(msgId, data);
    }

    /**
     * For example, method "/a/b" posts to baseUrl followed by "/a/b". Every reply, whatever its
     * status, reaches onSuccess with the raw body; only I/O failures reach onFailure, with the
     * exception text.
     */
    public void httpSend(String method, String requestStr, final HttpCallback callback) {
        OkHttpClient okHttpClient = NetFacade.getInstance().okHttpClient();
        final Request request = new Request.Builder()
                .url(baseUrl + method)
                .post(ParamsCreator.createRequestBodyParams(requestStr))
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Runs on an OkHttp worker thread and consumes the one-time response body.
                callback.onSuccess(response.body().string());
            }
        });
    }

    /**
     * Same flow and callback rules as httpSend, but the body is built by ParamsCreator from
     * requestStr together with the file, its media type and name.
     */
    public void httpSendWithImage(String method, String requestStr, File image, String mediaType, String name, final HttpCallback callback){
        OkHttpClient okHttpClient = NetFacade.getInstance().okHttpClient();
        final Request request = new Request.Builder()
                .url(baseUrl + method)
                .post(ParamsCreator.generateRequestBodyParamsWithImage(requestStr,image,mediaType,name))
                .build();
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                callback.onSuccess(response.body().string());
            }
        });
    }

    /**
     * Returns the CID that init stored in ParamsCreator.
     */
    public String getCID(){
        return ParamsCreator.getCID();
    }
}
