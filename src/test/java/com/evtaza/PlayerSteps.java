package com.evtaza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;

import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.app.device.utils.DirectorUtil;
import com.google.gson.JsonObject;
import com.lib.utils.login.LoginService;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.SdkTcp;

/** The steps the player tests share: log in, bind a speaker, wait, read what the cloud got. */
public final class PlayerSteps {
    private PlayerSteps() {
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms, about 10 seconds.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The account these steps logged in last (one login per JVM: the TCP session is kept). */
    private static String account;

    /** Logs in as the host does (open login), once, and binds one more speaker; returns its device id. */
    public static long loginAndBind(String phone) throws Exception {
        // Login is skipped only for the same phone. A different phone logs in without logging out
        // first.
        if (!phone.equals(account)) {
            BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
            HopeLoginBusiness.getInstance().openLogin("uid-" + phone, phone, new ILoginCallback() {
                public void onSuccess(String data) { result.add("ok"); }
                public void onFailure(String msg) { result.add(msg); }
            });
            // On failure the assertion shows the cloud's message; a timeout shows null.
            assertEquals("ok", result.poll(10, TimeUnit.SECONDS));
            await(() -> SdkTcp.connections(LoginService.getInstance().getDeviceId()) > 0);
            // Set only once the TCP link is up, so a failed login is retried on the next call.
            account = phone;
        }
        JsonObject bind = new JsonObject();
        // Name, SN and uuid come from the phone, e.g. "SN13800080011". Repeat calls with one phone
        // send the same values.
        bind.addProperty("deviceName", "Speaker " + phone);
        bind.addProperty("deviceSN", "SN" + phone);
        bind.addProperty("uuid", "uuid-" + phone);
        bind.addProperty("tokenId", LoginService.getInstance().getTokenBase64());
        // blockingFirst holds the test thread until the reply arrives; its refrenceId is the new
        // device id.
        return NetFacade.getInstance().provideDefaultService()
                .bindDevice(ParamsCreator.generateRequestBodyParams(bind.toString())).blockingFirst()
                .getObject().getRefrenceId();
    }

    /** Loads the device list and registers the speakers' music directors, as the device tab does. */
    public static void registerDirectors() {
        JsonObject page = new JsonObject();
        page.addProperty("bindType", 1);
        // Only the first page of 20 devices is loaded, so directors beyond it are not registered.
        page.addProperty("currentPage", 1);
        page.addProperty("pageSize", 20);
        page.addProperty("tokenId", LoginService.getInstance().getTokenBase64());
        DirectorUtil.INSTANCE.registerDeviceDirector(NetFacade.getInstance().provideDefaultService(true)
                .loadDeviceListByFlowable(ParamsCreator.generateRequestBodyParams(page.toString())).blockingFirst().getRows());
    }

    /** Whether the cloud got the TCP message (hex id, e.g. "0005") holding the text. */
    public static boolean sent(String id, String text) {
        // Messages are kept as "<hex id> <body>". The trailing space keeps "0005" from matching a
        // longer id that starts with it.
        for (String m : SdkTcp.RECEIVED) if (m.startsWith(id + " ") && m.contains(text)) return true;
        return false;
    }

    /** The extras a device's music director opens the player with (goDetailPage). */
    public static Intent player(long deviceId) {
        return new Intent().putExtra("deviceId", deviceId).putExtra("locale", 0);
    }
}
