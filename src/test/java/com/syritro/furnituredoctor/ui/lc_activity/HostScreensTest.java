/*
 * Runs the host app's screens against HostServer, each test signed in as a new account whose token
 * is put in SPUtils before the screen starts. Screens are built through Robolectric to the resumed
 * state. Replies come from other threads, so await idles the main looper in a loop until the
 * condition holds. Tests seed server data directly through HostServer, such as join requests and a
 * panel scene, and read its state afterward, such as feedback and members. That way both the
 * screen and the server side of each action are checked.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.ui.lc_activity.ez.EZLoginActivity;
import com.syritro.furnituredoctor.util.SPUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import standin.HostServer;

/** The host app's screens on its own server: about, feedback, approvals, QR code, other menu, six-key scenes. */
@RunWith(RobolectricTestRunner.class)
public class HostScreensTest {
    /**
     * Token of this test's account. It is set in signIn and reused where a test swaps the stored
     * token.
     */
    private String token;

    /**
     * StandIns.start() runs once, before any test in this class.
     */
    @BeforeClass
    public static void servers() {
        standin.StandIns.start();
    }

    @Before
    public void signIn() {
        // The phone varies with the last four digits of nanoTime; for example, a value ending in
        // 1234 gives 13900001234. The token is stored under "token", the key the feedback test
        // overwrites to change the outcome.
        token = HostServer.signIn("1390000" + System.nanoTime() % 10000);
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", token);
    }

    /**
     * setup() runs create, start and resume, so the views and their first loads are in place
     * before the test touches them.
     */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Lets the main thread run until the condition holds (answers arrive from other threads). */
    static void await(Callable<Boolean> condition) throws Exception {
        // Up to 100 rounds of idle, check and 50 ms sleep, about five seconds, before it throws.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Reads the shared title view tv_base_title from the given screen.
     */
    static String title(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_base_title)).getText().toString();
    }

    @Test
    public void aboutShowsItsPage() {
        assertEquals("关于我们", title(start(AboutUsActivity.class, intent(AboutUsActivity.class))));
    }

    @Test
    public void feedbackIsSentThenTheScreenCloses() throws Exception {
        // Stores a token the server rejects, so the first submit must toast the error with code
        // 1001.
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", "not-signed-in");
        final FeedbackActivity a = start(FeedbackActivity.class, intent(FeedbackActivity.class));
        ((EditText) a.findViewById(R.id.et_yijian_txt)).setText("门锁不灵");
        a.findViewById(R.id.btn_commite).performClick();
        await(() -> "操作失败(1001)".equals(ShadowToast.getTextOfLatestToast()));

        // The real token is stored again and a second screen is built; this time the submit must
        // succeed and close the screen.
        SPUtils.put(a, "token", token);
        final FeedbackActivity b = start(FeedbackActivity.class, intent(FeedbackActivity.class));
        ((EditText) b.findViewById(R.id.et_yijian_txt)).setText("门锁不灵");
        b.findViewById(R.id.btn_commite).performClick();
        await(b::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The server's newest feedback entry holds the submitted text at index 1.
        assertEquals("门锁不灵", HostServer.feedback().get(HostServer.feedback().size() - 1)[1]);
    }

    @Test
    public void approvalsPassOneRefuseTheOtherAndReload() throws Exception {
        // Two join requests are filed on the server before the screen loads, so it must list two
        // rows.
        String family = HostServer.familyOf(token);
        HostServer.applyToJoin(family, "13911110001");
        HostServer.applyToJoin(family, "13911110002");
        ApprovalMemberActivity a = start(ApprovalMemberActivity.class, intent(ApprovalMemberActivity.class));
        final RecyclerView list = a.findViewById(R.id.recycler_view);
        // Both the adapter count and the laid-out children are awaited, because rows are clicked
        // by child index.
        await(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);

        // The name is read before the row disappears, so it can be looked up among the members
        // afterward.
        String shown = ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString();
        list.getChildAt(0).performClick();
        // Confirm on the tip dialog passes the applicant, and the list reloads to one row.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_confirm).performClick();
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("审核完成", ShadowToast.getTextOfLatestToast());
        assertTrue(HostServer.members(family).contains(shown));

        list.getChildAt(0).performClick();
        // Cancel refuses the remaining applicant, which empties the list and leaves the member
        // count at two.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_cancel).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(2, HostServer.members(family).size()); // the admin and the one passed
    }

    @Test
    public void familyQrCodeDecodesBackToTheFamilyId() throws Exception {
        MyErCodeActivity a = start(MyErCodeActivity.class, intent(MyErCodeActivity.class).putExtra("familyId", "family-42"));
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.iv_myercode)).getDrawable()).getBitmap();
        // getPixels fills the array row by row, using the bitmap width as the stride, the layout
        // RGBLuminanceSource expects.
        int[] px = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(px, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the bitmap shown on screen, and the result must equal the familyId extra
        // exactly.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), px)))).getText();
        assertEquals("family-42", text);
    }

    @Test
    public void otherMenuOpensCameraToastsSpeakerOpensSixKey() {
        OtherActivity a = start(OtherActivity.class, intent(OtherActivity.class));
        AdapterView<?> grid = a.findViewById(R.id.grid_view);
        // Position 0 must open EZLoginActivity, 1 only shows a toast, and 2 opens LiuJianActivity.
        grid.performItemClick(null, 0, 0);
        assertEquals(EZLoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        grid.performItemClick(null, 1, 1);
        assertEquals("功能开发中", ShadowToast.getTextOfLatestToast());
        grid.performItemClick(null, 2, 2);
        assertEquals(LiuJianActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sixKeyButtonOpensItsSceneWithTheTasks() throws Exception {
        // Seeds a panel scene named 回家 with two tasks for this account. Its id is what the six-key
        // button must pass on.
        HostServer.Scene scene = HostServer.panelScene(token, "2", "2", "回家", "客厅灯:开", "窗帘:关");
        final LiuJianActivity a = start(LiuJianActivity.class, intent(LiuJianActivity.class));
        ((AdapterView<?>) a.findViewById(R.id.grid_view)).performItemClick(null, 1, 1);
        // A one-slot array lets the lambda keep the intent it finds, since captured locals must be
        // effectively final.
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(scene.id, next[0].getStringExtra("sceneId"));

        // The detail screen loads the scene's title and tasks. Its first item is the text before
        // the colon of the seeded task, so "客厅灯:开" shows as "客厅灯".
        final SceneDetailActivity d = start(SceneDetailActivity.class, next[0]);
        final AdapterView<?> tasks = d.findViewById(R.id.lv_scene_task);
        await(() -> "回家".equals(title(d)) && tasks.getCount() == 2);
        assertEquals("客厅灯", tasks.getItemAtPosition(0));
        // Tapping a task must open an action dialog.
        tasks.performItemClick(null, 0, 0);
        Dialog actions = ShadowDialog.getLatestDialog();
        assertTrue(actions.isShowing());
    }
}
