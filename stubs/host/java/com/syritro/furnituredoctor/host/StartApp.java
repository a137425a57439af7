// The start command's runner (README: mvn -B -q test -Dtest=StartApp): Robolectric plays the Android
// host, the stand-in servers run on this machine, and the launcher is started as a device would start it.
// It prints the launcher's view tree; with -Dstart.account=<phone> it fills the account field, presses
// login, and prints the home screen the SDK opens.
package com.syritro.furnituredoctor.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.sdkopen.HopeSDK;

import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.ui.music.MusicLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @BeforeClass
    public static void servers() {
        StandIns.start(); // before the app: its HTTPS client reads the stand-ins' trust store once
    }

    @Test
    public void start() throws Exception {
        System.out.println("MyApp started; HopeSDK.init ran for client " + HopeSDK.getInstance().getCID());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        String account = System.getProperty("start.account");
        if (account != null) launch.putExtra("admin_phone", account);
        Activity login = Robolectric.buildActivity(MusicLoginActivity.class, launch).setup().get();
        print(login);
        if (account == null) return;
        login.findViewById(R.id.login).performClick();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(login).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println("login did not open the home screen; last toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity shown = Robolectric.buildActivity(home, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        print(shown);
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException noName) {
                // a generated id
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), indent + "  ");
        }
    }
}
