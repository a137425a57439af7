/*
 * Robolectric tests that drive the SDK's open login, logout, TCP command link, HTTP passthrough
 * and home-screen relaunch against the servers that StandIns.start brings up once for the class.
 * The openLogin and logout helpers turn each asynchronous ILoginCallback into a value through a
 * one-slot queue polled for up to ten seconds. The await helper polls a condition and drains the
 * main looper between tries, so work posted there can run. HopeLoginBusiness and HopeSDK are
 * singletons shared by every test, so a test that needs a second account logs the first one out
 * before logging in again.
 */
package cn.velsabex.sdk.smartlife.sdkopen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.velsabex.sdk.smartlife.callback.HttpCallback;
import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.home.SDKHomeActivity;

import com.google.gson.JsonParser;
import com.lib.tcp.callback.MsgCallback;
import com.lib.utils.login.LoginService;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.ui.music.MusicLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.CloudDevices;
import standin.CloudMessages;
import standin.SdkCloud;
import standin.SdkTcp;
import standin.StandIns;

@RunWith(RobolectricTestRunner.class)
public class HopeSdkTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * This allows up to 400 tries 25 ms apart, about ten seconds. Each try idles the main looper
     * so posted callbacks, toasts and UI updates run. If the condition is still false at the end,
     * the assertion fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Returns "ok " plus the reply body if the body's token is already the one LoginService holds,
     * "unsaved " plus the body if it isn't, and "refused " plus the message on failure. It returns
     * null if no callback arrives within ten seconds.
     */
    static String openLogin(String userId, String account) throws InterruptedException {
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        HopeLoginBusiness.getInstance().openLogin(userId, account, new ILoginCallback() {
            public void onSuccess(String data) { // the session is saved before the callback
                // The reply must have the shape {"object":{"tokenId":...}}. A body without those
                // fields throws inside the callback, so nothing is queued and the poll waits out
                // its ten seconds.
                String token = JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("object").get("tokenId").getAsString();
                result.add((token.equals(LoginService.getInstance().getToken()) ? "ok " : "unsaved ") + data);
            }
            public void onFailure(String msg) { result.add("refused " + msg); }
        });
        return result.poll(10, TimeUnit.SECONDS);
    }

    /** The member id in an accepted login's reply ("ok " + body). */
    static long memberOf(String login) {
        // Precondition: the argument starts with "ok ". substring(3) drops exactly those three
        // characters, leaving the JSON body.
        return JsonParser.parseString(login.substring(3)).getAsJsonObject().getAsJsonObject("object").get("memberId").getAsLong();
    }

    /**
     * Returns the reply body on success, or "still logged in" if isLogin is still true when
     * success is reported. Otherwise it returns the failure message, or null after ten seconds.
     */
    static String logout() throws InterruptedException {
        BlockingQueue<String> out = new ArrayBlockingQueue<>(1);
        HopeLoginBusiness.getInstance().logout(new ILoginCallback() {
            public void onSuccess(String data) { out.add(HopeLoginBusiness.getInstance().isLogin() ? "still logged in" : data); }
            public void onFailure(String msg) { out.add(msg); }
        });
        return out.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void refusedLoginShowsTheServersError() throws Exception {
        // The phone first logs in under a different platform user id, so the music screen's login
        // for the same phone below meets an account already tied to that user.
        assertTrue(openLogin("other-platform-id", "13800000002").startsWith("ok"));
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MusicLoginActivity.class)
                .putExtra("admin_phone", "13800000002");
        MusicLoginActivity activity = Robolectric.buildActivity(MusicLoginActivity.class, start).setup().get();
        activity.findViewById(R.id.login).performClick();
        // The toast must carry the server's refusal text, which says the account is already bound
        // to another platform user.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("该账号已绑定其他平台用户"));
        // A refused login must not move on to any further screen.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tcpSessionAuthenticatesCarriesCommandsAndPushesToCallbacksUntilLogout() throws Exception {
        // The receiver logs in first so it has a member id. That id, read from its login reply, is
        // used to look up its SdkCloud.Account for the checks below.
        SdkCloud.Account receiver = CloudMessages.member(memberOf(openLogin("654321", "13800000005")));
        // The server must count exactly one TCP connection for this member, so the SDK's link is
        // up before anything is sent.
        await(() -> SdkTcp.connections(receiver.memberId) == 1);
        logout(); // the TCP link belongs to one account
        long member = memberOf(openLogin("123456", "13800000003"));
        // After the switch of accounts, the sender must have its own single connection.
        await(() -> SdkTcp.connections(member) == 1);

        BlockingQueue<String> pushed = new ArrayBlockingQueue<>(1);
        // The callback is registered before any command goes out, so the removal push cannot be
        // missed. Only notifyRemoveShare reports anything.
        HopeSDK.getInstance().addMsgCallback(new MsgCallback() {
            public void notifyAcceptShare(boolean s, Integer e, long share, String d, boolean r, long m) { }
            public void notifyRemoveShare() { pushed.add("removed"); }
        });
        // A speaker of this account, shared with the receiver, who has accepted it; then the share is cancelled.
        CloudDevices.Device speaker = new CloudDevices.Device(759103926464974807L);
        // The owner is the logged-in sender, so the cloud lets this account offer the device.
        speaker.ownerId = member;
        CloudDevices.of(CloudMessages.member(member)).add(speaker);
        // Command 0x0105 names the receiver's phone and the speaker's reference id, passed here as
        // a string. The server records the offer, which is awaited in CloudDevices.SHARES next.
        HopeSDK.getInstance().tcpSend(0x0105, "{\"receive\":\"13800000005\",\"share\":[{\"refrenceId\":\"759103926464974807\"}]}");
        await(() -> CloudDevices.SHARES.size() == 1);
        // The receiver's copy uses the same reference id as the speaker, so the cancel below can
        // find it in the receiver's device list.
        CloudDevices.Device held = new CloudDevices.Device(speaker.refrenceId);
        held.bindType = 2;
        CloudDevices.of(receiver).add(held);
        // Command 0x0200 names the device with direct 1. The server must drop the receiver's copy
        // and the share record, and push a removal to this client.
        HopeSDK.getInstance().tcpSend(0x0200, "{\"share\":[{\"devId\":\"759103926464974807\",\"direct\":1}]}");
        assertEquals("removed", pushed.poll(10, TimeUnit.SECONDS));
        assertTrue(CloudDevices.of(receiver).isEmpty());
        assertTrue(CloudDevices.SHARES.isEmpty());

        // Logout's body is parsed as JSON and its code field must equal 100000. After that, the
        // server must see this member's link closed.
        assertEquals(100000, JsonParser.parseString(logout()).getAsJsonObject().get("code").getAsInt());
        await(() -> SdkTcp.connections(member) == 0);
    }

    @Test
    public void httpSendPostsTheRequestAndHandsTheBodyBack() throws Exception {
        BlockingQueue<String> body = new ArrayBlockingQueue<>(1);
        // The callback gets the raw reply body, and the test checks that the joining call's reply
        // holds object.tokenId. A failure message or a null poll would not parse to that shape, so
        // the test fails.
        HopeSDK.getInstance().httpSend("/hopeApi/member/joining", "{\"userAccount\":\"13800000004\",\"userId\":\"9\"}",
                new HttpCallback() {
                    public void onSuccess(String data) { body.add(data); }
                    public void onFailure(String msg) { body.add(msg); }
                });
        String reply = body.poll(10, TimeUnit.SECONDS);
        assertNotNull(JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("object").get("tokenId"));
    }

    @Test
    public void homeRelaunchesItselfOnLogout() {
        // setup() runs the lifecycle through resume. newIntent then delivers login_out the way a
        // second start of the running activity would.
        ActivityController<SDKHomeActivity> home = Robolectric.buildActivity(SDKHomeActivity.class).setup();
        home.newIntent(new Intent().putExtra("login_out", true));
        Intent next = shadowOf(home.get()).getNextStartedActivity();
        // The activity must start a new copy of itself that carries the same login_out extra.
        assertEquals(SDKHomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("login_out", false));
        // The main looper is paused in Robolectric. Advancing its clock by 600 ms runs the delayed
        // work that finishes the old copy.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertTrue(home.get().isFinishing());
    }
}
