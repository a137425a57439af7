// Stand-in for the EZ camera SDK (com.videogo.openapi.EZOpenSDK): the sign-in / camera service of the
// camera cloud. It keeps the access token the app hands it and asks the cloud's open API
// (https://open.ys7.com/api/lapp/...) for the cameras of the account that token belongs to.
package com.videogo.openapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class EZOpenSDK {
    private static final String API = "https://open.ys7.com/api/lapp";
    /** The SDK's code for a call that got no readable answer from the cloud. */
    private static final int ERROR_WEB_NET_EXCEPTION = 400031;
    private static EZOpenSDK instance;

    private final OkHttpClient client = new OkHttpClient();
    private volatile String accessToken;

    public static synchronized EZOpenSDK getInstance() {
        if (instance == null) {
            instance = new EZOpenSDK();
        }
        return instance;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * The cameras of the signed-in account, one page; blocks, so call it off the main thread.
     */
    public List<EZDeviceInfo> getDeviceList(int pageIndex, int pageSize) throws BaseException {
        JsonObject reply = post("/device/list", new FormBody.Builder()
                .add("accessToken", accessToken == null ? "" : accessToken)
                .add("pageStart", String.valueOf(pageIndex))
                .add("pageSize", String.valueOf(pageSize))
                .build());
        List<EZDeviceInfo> list = new ArrayList<>();
        JsonArray data = reply.getAsJsonArray("data");
        for (JsonElement e : data == null ? new JsonArray() : data) {
            JsonObject d = e.getAsJsonObject();
            list.add(new EZDeviceInfo(d.get("deviceSerial").getAsString(), d.get("deviceName").getAsString(),
                    d.get("status").getAsInt()));
        }
        return list;
    }

    private JsonObject post(String path, FormBody form) throws BaseException {
        Request request = new Request.Builder().url(API + path).post(form).build();
        try (Response response = client.newCall(request).execute()) {
            JsonObject reply = new JsonParser().parse(response.body().string()).getAsJsonObject();
            String code = reply.get("code").getAsString();
            if (!"200".equals(code)) {
                throw new BaseException(reply.has("msg") ? reply.get("msg").getAsString() : code, Integer.parseInt(code));
            }
            return reply;
        } catch (IOException | RuntimeException e) {
            throw new BaseException(String.valueOf(e.getMessage()), ERROR_WEB_NET_EXCEPTION);
        }
    }
}
