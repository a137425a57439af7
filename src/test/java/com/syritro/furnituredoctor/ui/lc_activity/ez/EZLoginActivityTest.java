/*
 * Walks the camera account login. A stored access token with an old first-token time is replaced
 * as the screen starts, and a login with an unknown phone fails with the cloud's code. Registering
 * stores an account id, and a login with the seeded phone opens CameraListActivity, which lists
 * the camera added in servers. All settings go into SPUtils before the activity is built, because
 * the phone field is filled from them on start.
 */
package com.syritro.furnituredoctor.ui.lc_activity.ez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.ui.lc_activity.CameraListActivity;
import com.syritro.furnituredoctor.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.StandIns;
import standin.Ys7Cloud;

@RunWith(RobolectricTestRunner.class)
public class EZLoginActivityTest {
    /**
     * The phone shared by the seeded camera and the stored login fields.
     */
    private static final String PHONE = "13800000021";

    @BeforeClass
    public static void servers() {
        StandIns.start();
        // Seeds one camera under PHONE; it is the row the list must show at the end.
        Ys7Cloud.addCamera(PHONE, "C78957921", "客厅摄像头");
    }

    @Test
    public void staleTokenIsRenewedThenRegisterAndLoginShowTheAccountsCameras() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SPUtils.put(app, "accessToken", "at.stale");
        // With this old first-token time stored, the screen must replace at.stale, which the wait
        // below checks.
        SPUtils.put(app, "firstToken", "2020-01-01 08:00:00");
        SPUtils.put(app, "homePhone", PHONE);
        SPUtils.put(app, "mobilephone", PHONE);
        SPUtils.put(app, "password", "secret1");
        EZLoginActivity login = Robolectric.buildActivity(EZLoginActivity.class).setup().get();
        TextView phone = login.findViewById(R.id.phoneEditText);
        assertEquals(PHONE, phone.getText().toString());
        // The lambda returns null while the token is still at.stale, so the wait ends only once it
        // changes.
        waitFor(() -> "at.stale".equals(SPUtils.get(app, "accessToken", "")) ? null : true);

        phone.setText("13800000099");
        login.findViewById(R.id.tv_login).performClick();
        // Waits until the OkHttp client has no calls running, then idles once more so that a reply
        // posted to the main thread is handled.
        waitFor(() -> OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0 ? true : null);
        shadowOf(Looper.getMainLooper()).idle(); // the cloud's "no such account" (110031): nothing opens
        assertEquals("登录失败:110031", ShadowToast.getTextOfLatestToast());
        // After the failure, the button text must be back to its idle label.
        assertEquals("登录", ((TextView) login.findViewById(R.id.tv_login)).getText().toString());
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        // Register runs with the phone field still set to 13800000099, and on success a non-empty
        // EZAccountId must be stored.
        login.findViewById(R.id.registerTextView).performClick();
        waitFor(() -> "注册成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertNotEquals("", SPUtils.get(app, "EZAccountId", ""));

        phone.setText(PHONE);
        login.findViewById(R.id.tv_login).performClick();
        // getNextStartedActivity returns null until something starts, so waitFor hands back the
        // intent itself.
        Intent next = waitFor(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(CameraListActivity.class.getName(), next.getComponent().getClassName());

        CameraListActivity cameras = Robolectric.buildActivity(CameraListActivity.class, next).setup().get();
        ListView list = cameras.findViewById(R.id.lv_camera);
        waitFor(() -> list.getAdapter().getCount() > 0 ? true : null);
        // The row joins the seeded camera name with its status text.
        assertEquals("客厅摄像头 在线", list.getAdapter().getItem(0));
    }

    /**
     * Same polling as in the remote tests: idle, ask, return any non-null value, otherwise sleep
     * 50 ms, for up to 100 rounds.
     */
    private static <T> T waitFor(Callable<T> done) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = done.call();
            if (value != null) return value;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
