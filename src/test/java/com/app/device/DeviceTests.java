package com.app.device;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.callback.HttpCallback;
import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;
import cn.velsabex.sdk.smartlife.sdkopen.HopeSDK;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.lib.utils.login.LoginService;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.SdkTcp;

/** What the device tests share: login, binding through the SDK's httpSend, the camera's frame, view look-ups. */
final class DeviceTests {
    private DeviceTests() {
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Logs in like the user (third-party open login) and waits for the session and its TCP link (the sender
     * of a share needs it, and the next account's link starts only once this one is up).
     */
    static void login(String account) throws InterruptedException {
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        if (HopeLoginBusiness.getInstance().isLogin()) { // the TCP link belongs to one account: log out first
            HopeLoginBusiness.getInstance().logout(new ILoginCallback() {
                public void onSuccess(String data) { result.add(data); }
                public void onFailure(String msg) { result.add(msg); }
            });
            result.poll(10, TimeUnit.SECONDS);
        }
        HopeLoginBusiness.getInstance().openLogin("uid-" + account, account, new ILoginCallback() {
            public void onSuccess(String data) { result.add(data); }
            public void onFailure(String msg) { result.add(msg); }
        });
        JsonObject session = JsonParser.parseString(result.poll(10, TimeUnit.SECONDS)).getAsJsonObject().getAsJsonObject("object");
        String token = session.get("tokenId").getAsString();
        long member = session.get("memberId").getAsLong();
        await(() -> token.equals(LoginService.getInstance().getToken()) && SdkTcp.connections(member) > 0);
        Thread.sleep(200); // the client reads the auth answer
    }

    /** The QR payload a device label carries. */
    static String qr(String sn, String name) {
        JsonObject o = new JsonObject();
        o.addProperty("deviceName", name);
        o.addProperty("deviceSN", sn);
        o.addProperty("deviceCata", "智能音箱");
        o.addProperty("comName", "Hope");
        o.addProperty("playerType", "1");
        o.addProperty("uuid", "uuid-" + sn);
        return o.toString();
    }

    /** Binds a device to the logged-in account through HopeSDK.httpSend; returns its id. */
    static long bind(String sn, String name) throws InterruptedException {
        JsonObject o = JsonParser.parseString(qr(sn, name)).getAsJsonObject();
        o.addProperty("tokenId", LoginService.getInstance().getTokenBase64());
        BlockingQueue<String> body = new ArrayBlockingQueue<>(1);
        HopeSDK.getInstance().httpSend("/hopeApi/device/binding", o.toString(), new HttpCallback() {
            public void onSuccess(String data) { body.add(data); }
            public void onFailure(String msg) { body.add(msg); }
        });
        return JsonParser.parseString(body.poll(10, TimeUnit.SECONDS)).getAsJsonObject()
                .getAsJsonObject("object").get("refrenceId").getAsLong();
    }

    /** Puts the QR code in front of the (stand-in) camera: the grey frame the scanner reads. */
    static void showCamera(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(("P5\n" + m.getWidth() + " " + m.getHeight() + "\n255\n").getBytes(StandardCharsets.US_ASCII));
        for (int y = 0; y < m.getHeight(); y++) for (int x = 0; x < m.getWidth(); x++) out.write(m.get(x, y) ? 0 : 255);
        try (FileOutputStream f = new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "camera_frame.pgm"))) {
            f.write(out.toByteArray());
        }
    }

    /** Lays the list out on a phone-sized area (Robolectric draws no frames here); returns its shown rows. */
    static int laidOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((ViewGroup) list).getChildCount();
    }

    static int rows(View list) {
        RecyclerView.Adapter<?> a = ((RecyclerView) list).getAdapter();
        return a == null ? 0 : a instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) a).getData().size() : a.getItemCount();
    }

    /** The clickable view showing the text (the view itself or the row holding it). */
    static View clickable(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            for (View v = root; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) return v;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = clickable(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    static boolean hasText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (hasText(((ViewGroup) root).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    static <T extends View> T find(android.app.Activity screen, Class<T> type) {
        return find(screen.getWindow().getDecorView(), type);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The next screen started through the application (ARouter without a context), once it is started. */
    static Intent nextStarted() throws InterruptedException {
        await(() -> peekStarted() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Intent peekStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }
}
