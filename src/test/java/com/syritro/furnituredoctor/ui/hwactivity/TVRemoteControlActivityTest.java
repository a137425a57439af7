/*
 * Covers a preset TV remote. The device bean is built from JSON with rid 5086 and two keys, each
 * with its pulse, and TVRemoteControlActivity is started for box 2101. Tapping grid item 8 and the
 * volume-up button must make IrServer record both pulses, in any order. The right icon must start
 * SetUpActivity for a result with the rid and box id. A result of 1002 handed back must finish the
 * screen with that same code. The waitFor here is shared with the learned-remote test.
 */
package com.syritro.furnituredoctor.ui.hwactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.DeviceBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.IrServer;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class TVRemoteControlActivityTest {
    /**
     * StandIns.start() runs once, before the test.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @Test
    public void presetKeysSendTheirPulsesAndTheSetUpResultIsPassedBack() throws Exception {
        // Gson fills DeviceBean from this JSON, with rid, fre 38 and the key list nested under
        // data.
        DeviceBean tv = new Gson().fromJson("{\"deviceName\":\"TV\",\"data\":{\"rid\":5086,\"fre\":38,\"keyList\":["
                + "{\"fkey\":\"power\",\"pulse\":\"9000,4500,560,560\"},"
                + "{\"fkey\":\"volume_up\",\"pulse\":\"9000,4500,560,1690\"}]}}", DeviceBean.class);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), TVRemoteControlActivity.class)
                .putExtra("hongWaiXian", tv).putExtra("hwbId", "2101");
        TVRemoteControlActivity activity = Robolectric.buildActivity(TVRemoteControlActivity.class, start).setup().get();

        GridView keys = activity.findViewById(R.id.gridview);
        // Together with the volume-up tap below, this must produce two sends to box 2101.
        keys.performItemClick(null, 8, 8); // 开关
        activity.findViewById(R.id.iv_voice_add).performClick();
        waitFor(() -> IrServer.sent("2101").size() == 2 ? true : null);
        // the two sends are independent requests: the IR server may take them in either order
        java.util.Set<String> pulses = new java.util.HashSet<>();
        for (IrServer.Pulse p : IrServer.sent("2101")) pulses.add(p.pulse);
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("9000,4500,560,560", "9000,4500,560,1690")), pulses);

        activity.findViewById(R.id.iv_right).performClick();
        ShadowActivity.IntentForResult setUp = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SetUpActivity.class.getName(), setUp.intent.getComponent().getClassName());
        // Request code 1001 is the code the returned result is matched against.
        assertEquals(1001, setUp.requestCode);
        assertEquals(5086, setUp.intent.getIntExtra("rid", 0));
        assertEquals("2101", setUp.intent.getStringExtra("hwbId"));

        // Handing back result code 1002 must make the activity finish and pass 1002 on as its own
        // result.
        shadowOf(activity).receiveResult(setUp.intent, 1002, null);
        assertTrue(activity.isFinishing());
        assertEquals(1002, shadowOf(activity).getResultCode());
    }

    /**
     * Each round idles the main looper and then asks done. Any non-null value ends the wait and is
     * returned; null means try again after 50 ms. After 100 rounds, about five seconds of sleep,
     * it fails and reports the latest toast text.
     */
    static <T> T waitFor(Callable<T> done) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = done.call();
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
