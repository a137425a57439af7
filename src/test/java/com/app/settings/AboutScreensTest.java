/*
 * Logs in one account, then drives the about, feedback and contact screens in turn. It checks
 * their views, toasts, the intents they start and the feedback recorded in CloudMessages.FEEDBACK.
 * The memberId parsed from the login result later picks this test's feedback out of entries left
 * by other logins.
 */
package com.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;

import com.app.settings.about.SettingAbout;
import com.app.settings.about.SettingOpinion;
import com.app.settings.contact.SettingContactUs;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lib.utils.login.LoginService;

import com.syritro.furnituredoctor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.CloudMessages;
import standin.StandIns;

/** About, feedback and contact, reached from the me tab, with the cloud stand-in and the Bugly Beta stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {
    /**
     * Runs once, before any test of this class.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Polls up to 300 times, 25 ms apart, about 7.5 seconds, idling the main looper between
     * checks; a last check fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void aboutChecksForUpdatesFeedbackIsSentAndContactOpensTheSite() throws Exception {
        // Capacity one holds the single callback result; a refusal is stored with a "refused "
        // prefix instead of login data.
        BlockingQueue<String> login = new ArrayBlockingQueue<>(1);
        HopeLoginBusiness.getInstance().openLogin("about-13800080041", "13800080041", new ILoginCallback() {
            public void onSuccess(String data) { login.add(data); }
            public void onFailure(String msg) { login.add("refused " + msg); }
        });
        // memberId sits under the "object" member of the success data.
        long member = JsonParser.parseString(login.poll(10, TimeUnit.SECONDS)).getAsJsonObject()
                .getAsJsonObject("object").get("memberId").getAsLong();
        // Waits until LoginService holds this member, the id feedback is matched on below.
        await(() -> LoginService.getInstance().getDeviceId() == member);

        // About: the installed version code, and the update check finds nothing newer.
        SettingAbout about = Robolectric.buildActivity(SettingAbout.class).setup().get();
        // The shown version text is expected to be "1".
        assertEquals("1", ((TextView) about.findViewById(R.id.text_app_version)).getText().toString());
        about.findViewById(R.id.layout_upgrade).performClick();
        // The no-newer-version string must be in the status view right after the click, with no
        // waiting.
        assertEquals(about.getString(R.string.settings_binding_upgrad_nonewver),
                ((TextView) about.findViewById(R.id.tv_version_status)).getText().toString());
        about.findViewById(R.id.layout_opinion).performClick();
        // The opinion screen's intent is read from the application's shadow and used to build that
        // screen.
        Intent toOpinion = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SettingOpinion.class.getName(), toOpinion.getComponent().getClassName());

        // Feedback: a bad phone number is refused on the spot; a good one sends the text.
        SettingOpinion opinion = Robolectric.buildActivity(SettingOpinion.class, toOpinion).setup().get();
        ((EditText) opinion.findViewById(R.id.edit_feedback)).setText("音箱偶尔断线");
        ((EditText) opinion.findViewById(R.id.edit_feedback_phone)).setText("1380008");
        // A seven-digit number is refused: the wrong-number tip is toasted and the screen stays
        // open.
        shadowOf(opinion).clickMenuItem(R.id.settings_send_opinion);
        assertEquals(opinion.getString(R.string.settings_binding_phonenum_wrong_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(opinion.isFinishing());
        ((EditText) opinion.findViewById(R.id.edit_feedback_phone)).setText("13800080042");
        shadowOf(opinion).clickMenuItem(R.id.settings_send_opinion);
        // With an eleven-digit number, the test waits for the screen to finish.
        await(opinion::isFinishing);
        // Entries from other members are skipped; get throws if none matches this member.
        JsonObject sent = CloudMessages.FEEDBACK.stream()
                .filter(f -> f.get("memberId").getAsLong() == member).findFirst().get();
        assertEquals("音箱偶尔断线", sent.get("feedText").getAsString());
        assertEquals("13800080042", sent.get("userMobile").getAsString());

        // Contact: the introduction row hands the company site to whatever views web pages.
        SettingContactUs contact = Robolectric.buildActivity(SettingContactUs.class).setup().get();
        contact.findViewById(R.id.layout_introduce).performClick();
        // The introduction row is expected to start an ACTION_VIEW intent whose data is the site
        // address.
        Intent view = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://www.company.example", view.getDataString());
    }
}
