/*
 * Shared steps for the music tests: logging in, binding a speaker and registering its directors,
 * opening screens, finding and tapping list rows, and checking the TCP messages recorded in
 * SdkTcp.RECEIVED. Most steps rely on await, which polls a condition while idling the main looper
 * so that posted UI work and network callbacks land. loggedIn is static state kept across tests in
 * the same JVM: loginWithSpeaker skips the login when the phone repeats but binds a new speaker on
 * every call.
 */
package com.app.localmusic;

import static org.junit.Assert.assertTrue;
import static com.chad.library.adapter.base.BaseQuickAdapter.EMPTY_VIEW;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;

import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.alrevan.hopelauncher.lib.network.bean.response.DeviceHomeInfoBean;
import com.app.device.utils.DirectorUtil;
import com.app.localmusic.music.DeviceMusicActivity;
import com.google.gson.JsonObject;
import com.lib.utils.login.LoginService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.SdkTcp;

/** The steps the music tests share: log in, bind a speaker, the device tab's director set-up, waiting. */
final class MusicSteps {
    private MusicSteps() {
    }

    /**
     * Polls up to 400 times, 25 ms apart, about 10 seconds in all, idling the main looper between
     * checks; a last check fails the test with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs in (open login, as the host does), binds one speaker and registers its directors as the device tab does. */
    private static String loggedIn;

    static long loginWithSpeaker(String phone) throws Exception {
        // A repeated phone skips login; loggedIn is set only after login returns without an
        // assertion failure.
        if (!phone.equals(loggedIn)) login(phone);
        loggedIn = phone;
        return bindSpeaker(phone);
    }

    private static void login(String phone) throws Exception {
        // Capacity one holds the single callback result; poll gives null after 10 seconds, which
        // fails the equality check.
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        HopeLoginBusiness.getInstance().openLogin("uid-" + phone, phone, new ILoginCallback() {
            public void onSuccess(String data) { result.add("ok"); }
            public void onFailure(String msg) { result.add(msg); }
        });
        org.junit.Assert.assertEquals("ok", result.poll(10, TimeUnit.SECONDS));
        // getDeviceId turns positive once the session is stored, and its value is then the member
        // whose TCP connections SdkTcp counts.
        await(() -> LoginService.getInstance().getDeviceId() > 0);
        long member = LoginService.getInstance().getDeviceId();
        // Exactly one connection must exist for that member.
        await(() -> SdkTcp.connections(member) == 1);

    }

    private static long bindSpeaker(String phone) {
        JsonObject bind = new JsonObject();
        bind.addProperty("deviceName", "Speaker " + phone);
        // System.nanoTime makes each serial number differ, so repeated calls with one phone bind
        // distinct speakers.
        bind.addProperty("deviceSN", "SN" + phone + "-" + System.nanoTime());
        bind.addProperty("uuid", "uuid-" + phone);
        bind.addProperty("tokenId", LoginService.getInstance().getTokenBase64());
        // blockingFirst waits for the bind response, and its refrenceId is the new device id.
        long deviceId = NetFacade.getInstance().provideDefaultService()
                .bindDevice(ParamsCreator.generateRequestBodyParams(bind.toString())).blockingFirst()
                .getObject().getRefrenceId();

        // The first page, up to 20 devices with bindType 1, is fetched and all its rows are
        // registered.
        JsonObject page = new JsonObject();
        page.addProperty("bindType", 1);
        page.addProperty("currentPage", 1);
        page.addProperty("pageSize", 20);
        page.addProperty("tokenId", LoginService.getInstance().getTokenBase64());
        List<DeviceHomeInfoBean> rows = NetFacade.getInstance().provideDefaultService(true)
                .loadDeviceListByFlowable(ParamsCreator.generateRequestBodyParams(page.toString())).blockingFirst().getRows();
        DirectorUtil.INSTANCE.registerDeviceDirector(rows);
        // The row count serves as the failure message if no localMusic director exists for the new
        // device.
        org.junit.Assert.assertNotNull(rows.size() + " rows", com.base.muisc.outuse.MusicFacade.getInstance().getMusicDirector("localMusic", "" + deviceId));
        return deviceId;
    }

    /** The device row's "music" tap: DeviceItemViewModel's extras. */
    static DeviceMusicActivity openMusic(long deviceId) {
        // deviceId goes in as a long, uuid empty and locale 0.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), DeviceMusicActivity.class)
                .putExtra("deviceId", deviceId).putExtra("uuid", "").putExtra("locale", 0);
        return Robolectric.buildActivity(DeviceMusicActivity.class, start).setup().get();
    }

    static RecyclerView list(Activity activity, int id) {
        // Idles first, so pending posts reach the screen before the list is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return (RecyclerView) activity.findViewById(id);
    }

    /** Row n of a list (0 = the header where there is one), once the list shows at least n+1 rows and no loading view. */
    static View row(RecyclerView list, int n) throws InterruptedException {
        await(() -> {
            // Each poll measures the list and lays it out at 1080 by 1920, so its children exist
            // to be counted.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // n is a child index: n = 2 waits for three children, and that child must not be the
            // adapter's empty view.
            return list.getChildCount() > n && list.getChildViewHolder(list.getChildAt(n)).getItemViewType() != EMPTY_VIEW;
        });
        return list.getChildAt(n);
    }

    /** The views of a row that take taps, outermost first. */
    static List<View> tappable(View v) {
        List<View> out = new java.util.ArrayList<>();
        // Depth-first: a view's own listener comes before its children's, and siblings keep layout
        // order.
        if (v.hasOnClickListeners()) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) out.addAll(tappable(g.getChildAt(i)));
        }
        return out;
    }

    static void tap(View row) {
        // Throws IndexOutOfBoundsException when nothing in the row takes taps.
        tappable(row).get(0).performClick();
    }

    /** Starts the screen the activity asked for last. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, and the started class must match type before
        // the screen is built from it.
        Intent next = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Whether the cloud got the TCP message (hex id, e.g. "0135") holding the text. */
    static boolean sent(String id, String text) {
        // Matches any recorded message that starts with the id and a space and holds the text
        // anywhere.
        for (String m : SdkTcp.RECEIVED) if (m.startsWith(id + " ") && m.contains(text)) return true;
        return false;
    }
}
