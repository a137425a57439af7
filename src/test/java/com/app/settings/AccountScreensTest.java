/*
 * Exercises the me tab of SDKHomeActivity and the account screens it leads to under Robolectric,
 * against cloud servers that StandIns starts once per class. Each test logs in with a fresh
 * account, either by open login or by account and password, and drives the screens through their
 * views, menus and dialogs. Screens opened through ARouter are started from the application, so
 * clickStarts reads the application's started intents and the test builds the next activity from
 * that intent. await idles the main looper between sleeps so network callbacks land before
 * assertions. Checks cover toasts, shown text, preferences, files and what the cloud serves back.
 */
package com.app.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.home.SDKHomeActivity;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;
import cn.velsabex.sdk.smartlife.sdkopen.HopeSDK;

import com.alrevan.hopelauncher.lib.network.SettingManager;
import com.app.device.DeviceManageActivity;
import com.app.settings.about.SettingAbout;
import com.app.settings.contact.SettingContactUs;
import com.app.settings.passwd.ModifyPasswd;
import com.app.settings.phonenum.ModifyPhoneActivity;
import com.app.settings.ui.MessageActivity;
import com.syritro.furnituredoctor.R;
import com.lib.utils.io.SPUtil;
import com.google.gson.JsonParser;
import com.lib.utils.login.LoginService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.CloudAccount;
import standin.SdkTcp;
import standin.StandIns;

/** The me tab and the account screens of com.app.settings against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    /**
     * Runs once before any test, so the servers are up before the first login.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Up to 300 rounds of 25 ms, about 7.5 seconds, idling the main looper each round, then one
     * final check that fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs in like the user: open login with the account (and its password when given). */
    static String login(String account, String password) throws InterruptedException {
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        // Success is prefixed with "ok " and failure is queued as the raw message, so a caller can
        // tell them apart and compare with "ok".
        ILoginCallback cb = new ILoginCallback() {
            public void onSuccess(String data) { result.add("ok " + data); }
            public void onFailure(String msg) { result.add(msg); }
        };
        // Open login passes "acct" followed by the account as the first argument, e.g.
        // acct13800070003, which the password test later uses as the password.
        if (password == null) HopeLoginBusiness.getInstance().openLogin("acct" + account, account, cb);
        else HopeLoginBusiness.getInstance().login(account, password, cb);
        String reply = result.poll(10, TimeUnit.SECONDS);
        // A timeout (null) or a failure message is returned as is, never as "ok".
        if (reply == null || !reply.startsWith("ok ")) return reply;
        // The token is read from object.tokenId of the success JSON, after stripping the
        // three-character "ok " prefix.
        String token = JsonParser.parseString(reply.substring(3)).getAsJsonObject().getAsJsonObject("object").get("tokenId").getAsString();
        assertEquals(token, LoginService.getInstance().getToken()); // saved before the callback
        return "ok";
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String toast() {
        // String.valueOf turns a missing toast into "null", so equals checks on it never throw.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Clicks the view and waits for the screen it starts (ARouter starts it from the application). */
    static Intent clickStarts(View view) throws InterruptedException {
        // Drains starts recorded earlier, each call removing one, so the intent awaited below
        // belongs to this click.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) { }
        view.performClick();
        Intent[] started = new Intent[1];
        // The array keeps the first intent found. Once it is set, the short-circuit stops further
        // reads, so later starts are not consumed.
        await(() -> started[0] != null
                || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The home with the me tab shown, once hopeApi/profile/load/ has filled it. */
    static SDKHomeActivity meTab(String account) throws InterruptedException {
        SDKHomeActivity home = Robolectric.buildActivity(SDKHomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.navigation_home)).setSelectedItemId(R.id.menu_settings);
        // The tab counts as loaded once SettingManager's person info carries the account from the
        // profile load.
        await(() -> account.equals(SettingManager.get().getPersonInfo().getUserAccount()));
        return home;
    }

    @Test
    public void meTabLoadsTheProfileAndEachRowOpensItsScreen() throws Exception {
        assertEquals("ok", login("13800070001", null));
        SDKHomeActivity home = meTab("13800070001");
        await(() -> text(home, R.id.text_nick_name).equals("13800070001"));
        // rows and screens are paired by index; both the account row and the home row open
        // SettingsActivity.
        int[] rows = {R.id.layout_account, R.id.layout_msg, R.id.layout_device, R.id.layout_home, R.id.layout_contact, R.id.layout_about};
        Class<?>[] screens = {SettingsActivity.class, MessageActivity.class, DeviceManageActivity.class,
                SettingsActivity.class, SettingContactUs.class, SettingAbout.class};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(screens[i].getName(), clickStarts(home.findViewById(rows[i])).getComponent().getClassName());
        }
    }

    @Test
    public void profileShowsBindingsUploadsAvatarSetsBirthdayAndLogsOut() throws Exception {
        assertEquals("ok", login("13800070002", null));
        // Kept to check after logout that this member's TCP connection count falls to zero.
        long member = LoginService.getInstance().getDeviceId();
        Intent open = clickStarts(meTab("13800070002").findViewById(R.id.layout_account));
        SettingsActivity profile = Robolectric.buildActivity(SettingsActivity.class, open).setup().get();
        assertEquals("13800070002", text(profile, R.id.account_text));
        // The wx bind icon turns selected once the account's bindings have loaded.
        await(() -> profile.findViewById(R.id.wx_bind_icon).isSelected());

        // Avatar: the gallery and the crop activity are other apps; they answer what the screen asks for.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.findViewById(R.id.head_img_row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the gallery entry in the sheet by its exact text.
        clickText(ShadowDialog.getLatestDialog(), profile.getString(R.string.settings_captrue_from_pic));
        ShadowActivity.IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The pick is answered with a content URI, as a gallery would, and the screen then asks
        // for a crop.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // A 150 by 150 red bitmap is returned in the data extra of the crop result.
        Bitmap cropped = Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888);
        cropped.eraseColor(Color.RED);
        shadowOf(profile).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));
        await(() -> profile.getString(R.string.settings_upload_head_success).equals(toast()));
        String url = SettingManager.get().getPersonInfo().getUserHeader();
        // The bytes the screen wrote to headimg.jpg must equal what the cloud serves at the new
        // header URL.
        byte[] saved = Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "headimg.jpg").toPath());
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(saved, served.readAllBytes());
        }

        // Birthday: picked in the date dialog, stored by the cloud, shown.
        profile.findViewById(R.id.birthday_row).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 1985, 6, 20 is shown as 1985-07-20.
        picker.getDatePicker().updateDate(1985, 6, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> text(profile, R.id.birthday_text).equals("1985-07-20"));

        // Logout: session and prefs cleared, TCP stopped, the home relaunched with login_out.
        Intent home = clickStarts(profile.findViewById(R.id.logout_button));
        assertEquals(SDKHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("login_out", false));
        assertEquals("", LoginService.getInstance().getTokenBase64());
        // The default is true, so reading false proves hasAccount was written as false and not
        // merely left unset.
        assertFalse(profile.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).getBoolean("hasAccount", true));
        await(() -> SdkTcp.connections(member) == 0);
        // The cloud kept the profile: logging in again loads the avatar and birthday it was given.
        assertEquals("ok", login("13800070002", null));
        meTab("13800070002");
        // After a fresh login the profile load brings back the same header URL and birthday.
        assertEquals(url, SettingManager.get().getPersonInfo().getUserHeader());
        assertEquals("1985-07-20", SettingManager.get().getPersonInfo().getUserBirth());
    }

    static void clickText(Dialog dialog, String text) {
        // Searches only the direct children of the first child of the dialog's content view. Only
        // a TextView whose text matches exactly counts, and the first match is clicked.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) dialog.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < sheet.getChildCount(); i++) {
            View row = sheet.getChildAt(i);
            if (row instanceof TextView && text.equals(((TextView) row).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // Fails the test when no row carries the text.
        throw new AssertionError("no " + text);
    }

    /**
     * Fills all three fields, presses confirm, idles the looper and returns the latest toast, or
     * "null" when none was shown.
     */
    static String submit(ModifyPasswd screen, String old, String next, String confirm) {
        type(screen, R.id.edit_old_pwd, old);
        type(screen, R.id.edit_new_pwd, next);
        type(screen, R.id.edit_new_pwd_confirm, confirm);
        screen.findViewById(R.id.button_pwd_modify_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return toast();
    }

    @Test
    public void passwordChecksRefuseAndAGoodChangeIsTheNewLoginPassword() throws Exception {
        assertEquals("ok", login("13800070003", null));
        // An account the app joined has the platform's user id as its password.
        assertEquals("ok", login("13800070003", "acct13800070003"));
        ModifyPasswd screen = Robolectric.buildActivity(ModifyPasswd.class).setup().get();
        // Each refused submit leaves the screen open and is identified by its toast: empty new
        // password, the tips toast for new-4, old password equal to the new one, and a
        // confirmation that differs.
        assertEquals(screen.getString(R.string.settings_modify_pwd_empty), submit(screen, "acct13800070003", "", "new456"));
        assertEquals(screen.getString(R.string.settings_modify_pwd_tips), submit(screen, "acct13800070003", "new-4", "new-4"));
        assertEquals("原密码与新密码不能相同", submit(screen, "acct13800070003", "acct13800070003", "acct13800070003"));
        assertEquals(screen.getString(R.string.settings_modify_pwd_same_tips), submit(screen, "acct13800070003", "new456", "new789"));
        // A valid change; the screen finishes and shows the success toast.
        submit(screen, "acct13800070003", "new456", "new456");
        await(screen::isFinishing);
        assertEquals(screen.getString(R.string.settings_modify_pwd_success), toast());
        // The old password no longer logs in and the new one does.
        assertNotEquals("ok", login("13800070003", "acct13800070003"));
        assertEquals("ok", login("13800070003", "new456"));
        // No value saved in the preference file equals the new password.
        assertFalse(HopeSDK.mContext.getSharedPreferences(SPUtil.FILE_NAME, Context.MODE_PRIVATE).getAll().containsValue("new456"));
    }

    /** Asks for an SMS code and waits for the countdown's first tick (the code's uuid is back by then). */
    static String requestCode(Activity screen, String phone) throws InterruptedException {
        // The button's text turns to 59S on the countdown's first tick, and trim drops any padding
        // around it.
        screen.findViewById(R.id.imgbt_request_phonenum).performClick();
        await(() -> text(screen, R.id.imgbt_request_phonenum).trim().equals("59S"));
        // CloudAccount.lastCodeSentTo supplies the code issued for that phone, which the test
        // types as the user would.
        return CloudAccount.lastCodeSentTo(phone);
    }

    @Test
    public void phoneChangeValidatesTheOldPhoneAndBindsAValidNewOne() throws Exception {
        assertEquals("ok", login("13800070004", null));
        ModifyPhoneActivity screen = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        type(screen, R.id.edit_validate_phone, requestCode(screen, "13800070004"));
        screen.findViewById(R.id.btn_next).performClick();
        // The second step's field appears once the old phone's code is accepted.
        await(() -> screen.findViewById(R.id.edittest_username) != null);

        // 12345 is refused with the wrong-number toast.
        type(screen, R.id.edittest_username, "12345");
        screen.findViewById(R.id.imgbt_request_phonenum).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(screen.getString(R.string.settings_binding_phonenum_wrong_tips), toast());
        Thread.sleep(1100); // the request button takes one tap a second
        type(screen, R.id.edit_validate_phone, "123456");
        screen.findViewById(R.id.btn_next).performClick(); // no code was asked for yet: the cloud refuses
        await(() -> "验证码错误".equals(toast()));

        // A valid new number with its own code completes the change and updates the account in
        // LoginService.
        type(screen, R.id.edittest_username, "13800070094");
        type(screen, R.id.edit_validate_phone, requestCode(screen, "13800070094"));
        screen.findViewById(R.id.btn_next).performClick();
        await(() -> screen.findViewById(R.id.text_new_phonenum) != null);
        assertEquals("13800070094", text(screen, R.id.text_new_phonenum));
        assertEquals("13800070094", LoginService.getInstance().getmAccount());
    }

    @Test
    public void boundPlatformOpensItsDetailWhichUnbindsIt() throws Exception {
        assertEquals("ok", login("13800070005", null));
        // The controller is kept so the list can be paused and resumed after the unbind.
        ActivityController<ThirdPartBindingInfo> list = Robolectric.buildActivity(ThirdPartBindingInfo.class).setup();
        RecyclerView rows = list.get().findViewById(R.id.recyclerview_bind);
        // The account has exactly one platform binding, shown in the bound state.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(list.get().getString(R.string.settings_binding_union_state_bind),
                ((TextView) row.findViewById(R.id.text_bind_state)).getText().toString());
        // Tapping the bound row opens the detail screen, built here from the intent it started.
        Intent open = clickStarts(row);
        ThirdPartyDetailActivity detail = Robolectric.buildActivity(ThirdPartyDetailActivity.class, open).setup().get();
        detail.findViewById(R.id.btn_unbind_third).performClick();
        await(() -> "操作成功".equals(toast()));

        // After pause and resume, the test waits for the same row to show the unbound text, so it
        // expects the list to refresh on resume.
        list.pause().resume();
        await(() -> rows.findViewHolderForAdapterPosition(0) != null && list.get().getString(R.string.settings_binding_union_state_unbind)
                .equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_bind_state)).getText().toString()));
    }
}
