/*
 * Robolectric tests of the music login screen, run after StandIns.start(). The first test checks
 * that HopeSDK already holds MyApp.CID and that the title reads 登录, then checks that pressing
 * login with an empty form gives a toast and starts no activity. The second test passes a phone
 * number as the admin_phone extra and presses login. It then polls until an SDKHomeActivity start
 * is recorded.
 */
package com.syritro.furnituredoctor.ui.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.home.SDKHomeActivity;
import cn.velsabex.sdk.smartlife.sdkopen.HopeSDK;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.global.MyApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class MusicLoginActivityTest {
    @BeforeClass
    public static void servers() {
        // @BeforeClass runs once for the class, before Robolectric creates the application for
        // either test.
        StandIns.start();
    }

    @Test
    public void startRunsTheSdkInitAndEmptyAccountIsRefused() {
        // Robolectric runs the application's onCreate before the test body, so the SDK should
        // already be initialised before any activity exists.
        assertEquals(MyApp.CID, HopeSDK.getInstance().getCID());
        MusicLoginActivity activity = Robolectric.buildActivity(MusicLoginActivity.class).setup().get();
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_base_title)).getText().toString());

        // No admin_phone extra is given, so the click is expected to be refused.
        activity.findViewById(R.id.login).performClick();

        assertEquals("唯一编码或者用户名不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void filledFormLogsInThroughTheSdkAndOpensHome() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MusicLoginActivity.class)
                .putExtra("admin_phone", "13800000001");
        MusicLoginActivity activity = Robolectric.buildActivity(MusicLoginActivity.class, start).setup().get();

        activity.findViewById(R.id.login).performClick();

        Intent next = null;
        // The SDK login answers asynchronously. The loop tries at most 100 times at 50 ms each,
        // about 5 s, and idles the main looper each time so that posted callbacks can start the
        // next activity.
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("the SDK login did not open the home screen", next);
        assertEquals(SDKHomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
