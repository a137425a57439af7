package com.app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.app.settings.ui.DeviceMsgActivity;
import com.app.settings.ui.MessageActivity;
import com.app.settings.ui.MsgFilterActivity;
import com.app.settings.ui.MsgSettingActivity;
import com.app.settings.ui.SystemMsgActivity;
import com.app.settings.viewmodel.DeviceMsgViewModel;
import com.app.settings.viewmodel.MessageViewModel;
import com.app.settings.viewmodel.MsgFilterViewModel;
import com.app.settings.viewmodel.MsgSettingViewModel;
import com.app.settings.viewmodel.SystemMsgViewModel;
import com.google.gson.JsonParser;
import com.lib.frame.view.BaseActivity;
import com.lib.tcp.MinaTcpManager;
import com.lib.tcp.request.TcpRequestFactory;
import com.lib.utils.login.LoginService;

import com.syritro.furnituredoctor.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.CloudDevices;
import standin.CloudMessages;
import standin.SdkCloud;
import standin.SdkTcp;
import standin.StandIns;

/**
 * The message screens against the cloud stand-in. Device messages come from the app's control of
 * the account's speakers, share offers from its share (0x0105); a few notices are recorded with
 * CloudMessages.add as the cloud would. The devices are put in CloudDevices as the device part
 * keeps them once bound.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Polls up to 600 times at 25 ms, about 15 seconds. Each round idles the main looper so posted
     * callbacks and view updates run. The final check fails with "timed out" if the condition
     * never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs in like the user, waits for the session (HTTP and TCP) and answers the cloud's account. */
    static SdkCloud.Account login(String phone) throws InterruptedException {
        // Capacity one is enough, since the login callback adds exactly one outcome.
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        if (HopeLoginBusiness.getInstance().isLogin()) { // the TCP link belongs to one account: log out first
            HopeLoginBusiness.getInstance().logout(new ILoginCallback() {
                public void onSuccess(String data) { }
                public void onFailure(String msg) { }
            });
            // Waits until the logout has taken effect so the next openLogin does not overlap it.
            await(() -> !HopeLoginBusiness.getInstance().isLogin());
        }
        HopeLoginBusiness.getInstance().openLogin("msg-" + phone, phone, new ILoginCallback() {
            public void onSuccess(String data) { result.add(data); }
            public void onFailure(String msg) { result.add("refused " + msg); }
        });
        // A refusal ("refused ...") or a 10 second timeout (null) makes the parsing below throw,
        // which fails the test.
        String data = result.poll(10, TimeUnit.SECONDS);
        long member = JsonParser.parseString(data).getAsJsonObject().getAsJsonObject("object").get("memberId").getAsLong();
        // The session counts as ready only when LoginService holds this member's id and SdkTcp
        // sees a TCP connection for it. Device messages and shares in these tests travel over TCP,
        // so HTTP alone is not enough.
        await(() -> LoginService.getInstance().getDeviceId() == member && SdkTcp.connections(member) > 0);
        return CloudMessages.member(member);
    }

    /** The screen's view model (BaseActivity keeps it protected). */
    @SuppressWarnings("unchecked")
    static <T> T vm(Activity activity) throws Exception {
        // The field is looked up on BaseActivity, so this works for any screen subclass. The
        // unchecked cast means the caller's type must match the screen's view model.
        Field f = BaseActivity.class.getDeclaredField("mViewModel");
        f.setAccessible(true);
        return (T) f.get(activity);
    }

    /**
     * The list is the first RecyclerView child of swipe_layout. With none, the test fails here.
     */
    static RecyclerView list(Activity activity) {
        ViewGroup swipe = activity.findViewById(R.id.swipe_layout);
        for (int i = 0; i < swipe.getChildCount(); i++) {
            if (swipe.getChildAt(i) instanceof RecyclerView) return (RecyclerView) swipe.getChildAt(i);
        }
        throw new AssertionError("no list");
    }

    /** The text of a view in a shown row, or null while the row is not laid out. */
    static String shown(Activity activity, int position, int id) {
        // Callers poll this through await until the row is laid out.
        RecyclerView.ViewHolder h = list(activity).findViewHolderForAdapterPosition(position);
        return h == null ? null : ((TextView) h.itemView.findViewById(id)).getText().toString();
    }

    static View row(Activity activity, int position) throws InterruptedException {
        await(() -> list(activity).findViewHolderForAdapterPosition(position) != null);
        return list(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    /** Pulls the list down: the swipe layout's refresh listener runs as on a real pull. */
    static void pull(Activity activity) throws Exception {
        // Calling onRefresh directly skips the drag gesture and does not start the layout's own
        // spinner.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(activity.findViewById(R.id.swipe_layout))).onRefresh();
    }

    /** Taps a row of the device screen's menu sheet (settings, filter, clear, cancel). */
    static void sheet(DeviceMsgActivity activity, int button) {
        // Row indexes follow the sheet's order: 0 settings, 1 filter, 2 clear, 3 cancel.
        shadowOf(activity).clickMenuItem(R.id.more_btn);
        Dialog d = ShadowDialog.getLatestDialog();
        // This relies on the sheet being the content view's first child, with the rows as its
        // direct children.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        sheet.getChildAt(button).performClick();
    }

    @Test
    public void latestShowsNewestOfEachKindRefreshesAndOpensItsList() throws Exception {
        SdkCloud.Account me = login("13800080011");
        CloudMessages.add(me, CloudMessages.DEVICE, "客厅音箱已绑定", 759103926464974811L, 0, 0);
        CloudMessages.add(me, CloudMessages.SYSTEM, "系统维护通知", 0, 0, 0);
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Rows are fixed as device messages at 0 and system messages at 1. Waiting on row 1 first
        // lets both rows be read.
        await(() -> "系统维护通知".equals(shown(activity, 1, R.id.subtitle_tv)));
        assertEquals("设备消息", shown(activity, 0, R.id.title_tv));
        assertEquals("客厅音箱已绑定", shown(activity, 0, R.id.subtitle_tv));
        assertEquals("系统消息", shown(activity, 1, R.id.title_tv));

        CloudMessages.add(me, CloudMessages.DEVICE, "情景「回家」已开启", 0, 101, 0);
        pull(activity);
        await(() -> "情景「回家」已开启".equals(shown(activity, 0, R.id.subtitle_tv)));
        // One row per kind, so a newer device message replaces the subtitle without adding a row.
        assertEquals(2, ((MessageViewModel) vm(activity)).getItems().size());

        row(activity, 0).findViewById(R.id.message_view).performClick();
        // getNextStartedActivity consumes the intent, so the next check sees only the second
        // click.
        assertEquals(DeviceMsgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        row(activity, 1).findViewById(R.id.message_view).performClick();
        assertEquals(SystemMsgActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceMessagesFilterClearAndReceiveSetting() throws Exception {
        SdkCloud.Account me = login("13800080021");
        for (long id : new long[]{759103926464974821L, 759103926464974822L}) {
            CloudDevices.Device d = new CloudDevices.Device(id);
            // 759103926464974821 is odd, so it gets "客厅音箱"; ...822 gets "卧室音箱".
            d.deviceName = id % 2 == 1 ? "客厅音箱" : "卧室音箱";
            d.ownerId = me.memberId;
            CloudDevices.of(me).add(d);
        }
        // What I do to my speakers becomes their device messages.
        MinaTcpManager.Companion.getInstance().deviceControl(TcpRequestFactory.Companion.setVolRequest(759103926464974821L, 30));
        MinaTcpManager.Companion.getInstance().deviceControl(TcpRequestFactory.Companion.pauseRequest(759103926464974822L));
        DeviceMsgActivity activity = Robolectric.buildActivity(DeviceMsgActivity.class).setup().get();
        DeviceMsgViewModel model = vm(activity);
        // Control messages reach the cloud asynchronously. This pulls up to 20 times, each waiting
        // for the refresh to end, until both show.
        for (int i = 0; i < 20 && model.getItems().size() < 2; i++) {
            pull(activity);
            await(() -> !model.isRefresh().get());
        }
        await(() -> shown(activity, 1, R.id.title_tv) != null);
        // Newest first: the pause on ...822 was sent last, so it is row 0.
        assertEquals("卧室音箱：暂停", shown(activity, 0, R.id.title_tv));

        // Filter: the screen lists the account's devices; picking one narrows the list to it.
        sheet(activity, 1);
        Intent toFilter = shadowOf(activity).getNextStartedActivity();
        MsgFilterActivity filter = Robolectric.buildActivity(MsgFilterActivity.class, toFilter).setup().get();
        MsgFilterViewModel filterModel = vm(filter);
        await(() -> filterModel.getItems().size() == 5); // all, devices title, 2 devices, scenes title
        // Row 2 is the first device row; the assertion below shows it is ...821.
        row(filter, 2).findViewById(R.id.filter_view).performClick();
        shadowOf(filter).clickMenuItem(R.id.submit_btn);
        // Robolectric does not pass results between activities on its own, so the filter's result
        // is handed over here.
        shadowOf(activity).receiveResult(toFilter, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        await(() -> model.getItems().size() == 1);
        assertEquals("客厅音箱：音量调为30", model.getItems().get(0).getContent().get());

        // Clear: the cloud drops the device messages; a pull finds none.
        sheet(activity, 2);
        await(() -> "清空成功".equals(ShadowToast.getTextOfLatestToast()) && model.getItems().isEmpty());
        // A pull confirms the cloud dropped the messages, not just the local list.
        pull(activity);
        await(() -> !model.isRefresh().get());
        assertTrue(model.getItems().isEmpty());

        // Settings: the switch turns receiving off in the cloud; the list then reloads without
        // asking for messages, and the next visit to the settings starts from "off".
        sheet(activity, 0);
        Intent toSetting = shadowOf(activity).getNextStartedActivity();
        // Receiving starts on for a new account.
        assertTrue(toSetting.getBooleanExtra("isReceive", false));
        MsgSettingActivity setting = Robolectric.buildActivity(MsgSettingActivity.class, toSetting).setup().get();
        MsgSettingViewModel settingModel = vm(setting);
        CompoundButton sw = setting.findViewById(R.id.switch_compat);
        assertTrue(sw.isChecked());
        sw.performClick();
        await(() -> !settingModel.isReceive().get());
        assertFalse(sw.isChecked());
        setting.finish();
        // Only the result code is passed; the device screen reads the setting back itself.
        shadowOf(activity).receiveResult(toSetting, shadowOf(setting).getResultCode(), null);
        await(() -> !model.isReceive() && !model.isRefresh().get());
        sheet(activity, 0);
        // The default is true, so false proves the extra was written as off.
        assertFalse(shadowOf(activity).getNextStartedActivity().getBooleanExtra("isReceive", true));
    }

    @Test
    public void systemMessagesMarkReadAnswerSharesAndClear() throws Exception {
        SdkCloud.Account me = login("13800080032");
        // The sharer logs in here and shares two of its speakers with me, one at a time.
        SdkCloud.Account sender = login("13800080031");
        long[] speakers = {759103926464974831L, 759103926464974832L};
        for (long id : speakers) {
            CloudDevices.Device speaker = new CloudDevices.Device(id);
            speaker.deviceName = "书房音箱";
            speaker.ownerId = sender.memberId;
            CloudDevices.of(sender).add(speaker);
            // The key is spelled "refrenceId", as the share request reads it.
            MinaTcpManager.Companion.getInstance().shareDevice(me.account, "[{\"refrenceId\":" + id + "}]");
        }
        await(() -> CloudDevices.SHARES.size() == 2);
        // Back to the receiver, so the system screen reads my messages.
        login("13800080032");
        CloudMessages.add(me, CloudMessages.SYSTEM, "系统维护通知", 0, 0, 0);

        SystemMsgActivity activity = Robolectric.buildActivity(SystemMsgActivity.class).setup().get();
        SystemMsgViewModel model = vm(activity);
        // Three rows: the notice at 0 and the two share offers, one device each.
        await(() -> model.items.size() == 3 && shown(activity, 2, R.id.content_tv) != null);
        assertEquals("13800080031向您分享了1台设备，是否接受该分享？", shown(activity, 1, R.id.content_tv));
        // Nothing is bound to me before an offer is accepted.
        assertEquals(null, CloudDevices.find(me, speakers[0]));

        // A plain notice: a tap marks it read in the cloud, so a reload brings it back read.
        row(activity, 0).findViewById(R.id.content_tv).performClick();
        // Marking read reaches the cloud asynchronously. This pulls until a reload has three rows
        // and the first one is read.
        for (int i = 0; i < 20 && !(model.items.size() == 3 && model.items.get(0).getReceiveMsg().isReadStatus()); i++) {
            pull(activity);
            await(() -> !model.isSwipeRefreshing.get());
        }
        assertTrue(model.items.get(0).getReadStatus().get());

        // Each offer asks; the answer goes over TCP and the cloud's answer takes the row away:
        // "取消" on the second speaker's offer gives nothing, "确定" on the first's shares it with me.
        row(activity, 1).findViewById(R.id.content_tv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        // The refused offer's row goes, so row 1 is now the first speaker's offer.
        await(() -> model.items.size() == 2);
        row(activity, 1).findViewById(R.id.content_tv).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        await(() -> model.items.size() == 1);
        assertEquals("系统维护通知", model.items.get(0).getContent().get());
        // Only the accepted speaker is bound to me; the refused one stays absent.
        assertEquals(2, CloudDevices.find(me, speakers[0]).bindType);
        assertEquals(null, CloudDevices.find(me, speakers[1]));

        shadowOf(activity).clickMenuItem(R.id.clean_btn);
        await(() -> "清空成功".equals(ShadowToast.getTextOfLatestToast()) && model.items.isEmpty());
        pull(activity);
        await(() -> !model.isSwipeRefreshing.get());
        assertTrue(model.items.isEmpty());
    }
}
