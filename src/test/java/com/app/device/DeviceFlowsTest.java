/*
 * Robolectric tests of the device screens reached from the home tab: categories, bind by scanning,
 * a bind refused for another account's device, sharing through the device chooser, and device
 * management. Each test uses its own phone numbers, so state the cloud keeps from one test does
 * not meet another. Screens are built by hand from the intent the previous screen started. Starts
 * made through the application are read with DeviceTests.nextStarted, and starts for a result
 * through the caller's shadow. scan simulates the camera: it writes the QR frame, builds
 * ScanActivity from the captured intent and hands its result back to the caller. Share commands
 * are checked in SdkTcp.RECEIVED, whose entries start with the command code.
 */
package com.app.device;

import com.syritro.furnituredoctor.R;

import static com.app.device.DeviceTests.await;
import static com.app.device.DeviceTests.bind;
import static com.app.device.DeviceTests.clickable;
import static com.app.device.DeviceTests.login;
import static com.app.device.DeviceTests.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.alrevan.hopelauncher.lib.network.bean.entry.MessageBean;
import com.app.device.viewmodel.DeviceShareChooseItemViewModel;
import com.app.zxing.ScanActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lib.tcp.MinaTcpManager;
import com.lib.utils.login.LoginService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import standin.SdkTcp;
import standin.StandIns;

/** The device screens after the home tab: categories and bind, share, manage. */
@RunWith(RobolectricTestRunner.class)
public class DeviceFlowsTest {
    @BeforeClass
    public static void servers() {
        // Runs once, before any test of this class.
        StandIns.start();
    }

    /** Takes the scanner the activity started, shows it the code and hands its answer back. */
    private static void scan(Activity caller, String qr) throws Exception {
        // The scanner is started for a result, so its intent comes from the caller's result queue.
        // The assertion checks that the clicked control really opened ScanActivity.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), started.intent.getComponent().getClassName());
        // Taking this entry off the application's queue keeps a later nextStarted from returning
        // the scanner instead of the screen opened after the scan.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, as the application saw it
        // The frame has to exist before the scanner is built. In DeviceHomeTest the scanner is
        // already finishing when setup returns, so it reads the frame during setup.
        DeviceTests.showCamera(qr);
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, started.intent).setup().get();
        // Passes the scanner's result code and data to the caller's onActivityResult, as if the
        // scanner had returned.
        shadowOf(caller).receiveResult(started.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so its views and first loads
        // exist.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void categoryBindScanOpensTheBindingResult() throws Exception {
        login("13800010005");
        DeviceClassfyActivity categories = open(DeviceClassfyActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeviceClassfyActivity.class));
        RecyclerView list = DeviceTests.find(categories, RecyclerView.class);
        // laidOut measures and lays out the list, because rows become child views only after
        // layout. Three categories are expected.
        await(() -> DeviceTests.laidOut(list) == 3);
        // The first category opens the bind screen named "智能音箱", the same category that qr writes
        // into deviceCata.
        list.getChildAt(0).performClick();
        BindDeviceActivity bind = open(BindDeviceActivity.class, nextStarted());
        assertEquals("智能音箱", ((TextView) bind.findViewById(R.id.text_binding_device_name)).getText().toString());

        bind.findViewById(R.id.btn_binding_scan).performClick();
        // SN-10005-1 is not bound to anyone yet, so the scan must lead to the binding result.
        scan(bind, DeviceTests.qr("SN-10005-1", "客厅音箱"));
        Intent result = nextStarted();
        assertEquals(BindingResultActivity.class.getName(), result.getComponent().getClassName());
        BindingResultActivity details = open(BindingResultActivity.class, result);
        // The details load asynchronously. Once the serial shows, the family name "默认家庭" must be
        // on screen as well.
        await(() -> DeviceTests.hasText(details.getWindow().getDecorView(), "SN-10005-1"));
        assertTrue(DeviceTests.hasText(details.getWindow().getDecorView(), "默认家庭"));
    }

    @Test
    public void aDeviceBoundByAnotherAccountIsRefusedWithTheCloudsMessage() throws Exception {
        login("13800010006");
        // The first account binds the serial, so the second account's scan of the same code below
        // meets a device that is already taken.
        bind("SN-10006-1", "厨房音箱");
        login("13800010007");
        DeviceClassfyActivity categories = open(DeviceClassfyActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeviceClassfyActivity.class));
        // This time the scanner is opened from the categories screen's menu rather than from the
        // bind screen.
        shadowOf(categories).clickMenuItem(R.id.menu_scanning);
        scan(categories, DeviceTests.qr("SN-10006-1", "厨房音箱"));
        // The toast must be the cloud's message that another account already bound the device.
        await(() -> "该设备已被其他账号绑定".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal, no screen may be waiting to start.
        assertEquals(null, DeviceTests.peekStarted());
    }

    /** Opens the share screen from the device's details (分享设备). */
    private static ShareDeviceActivity shareScreen(long id, String sn) throws Exception {
        BindingResultActivity details = open(BindingResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindingResultActivity.class).putExtra("deviceId", id));
        // The test waits for the serial so the data and its buttons are in place before the click.
        await(() -> DeviceTests.hasText(details.getWindow().getDecorView(), sn));
        // The search starts from the root of the details window and clicks the nearest clickable
        // view that shows "分享设备".
        clickable(details.findViewById(R.id.img_binding_result_icon).getRootView(), "分享设备").performClick();
        return open(ShareDeviceActivity.class, nextStarted());
    }

    @Test
    public void shareFromTheDetailsSendsItsDeviceAndTheChooserListsEveryOwnDeviceOnce() throws Exception {
        login("13800010009"); // the receiver has an account
        login("13800010008");
        long id = bind("SN-10008-1", "阳台音箱");
        ShareDeviceActivity share = shareScreen(id, "SN-10008-1");
        EditText phones = share.findViewById(R.id.edit_share_phones);
        // Ten digits, one short of a full number, must be refused with the toast asking for a
        // valid phone and a chosen device.
        phones.setText("1380001000");
        clickable(phones.getRootView(), "分享设备").performClick();
        assertEquals("请输入正确的手机号并选择设备", String.valueOf(ShadowToast.getTextOfLatestToast()));
        phones.setText("13800010009");
        clickable(phones.getRootView(), "分享设备").performClick();
        // The device passed from the details counts as chosen, so a full phone is enough to send.
        assertEquals("分享已发送", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // The share must reach the server as a 0105 command that names the receiver's phone.
        await(() -> SdkTcp.RECEIVED.stream().anyMatch(s -> s.startsWith("0105 ") && s.contains("13800010009")));

        // The receiver is offered that device in its system messages; it accepts, then binds eleven of its own.
        login("13800010009");
        // The offer is read straight from the message-list API with the receiver's base64 token:
        // category 2, first page, ten per page. Its first row must be the shared device.
        MessageBean offer = NetFacade.getInstance().provideDefaultService(true).getListMessage(ParamsCreator.generateRequestBodyParams(
                "{\"msgCata\":2,\"currentPage\":0,\"pageSize\":10,\"tokenId\":\"" + LoginService.getInstance().getTokenBase64() + "\"}"))
                .blockingFirst().getRows().get(0);
        assertEquals(id, offer.getDeviceId());
        // Accepting the offer goes over TCP with the sender, the single device id and the offer's
        // reference id. The server logs that as a 0110 command.
        MinaTcpManager.Companion.getInstance().acceptShare(offer.getSenderId(), Collections.singletonList(offer.getDeviceId()), true, offer.getRefrenceId());
        await(() -> SdkTcp.RECEIVED.stream().anyMatch(s -> s.startsWith("0110 ")));
        long last = 0;
        // With the shared device, the receiver now has twelve devices: its eleven own ones plus
        // the shared one.
        for (int i = 1; i <= 11; i++) last = bind("SN-10009-" + i, "音箱" + i);

        // The shared device is left out of the first page; every own device is still reached, once, and the list ends.
        share = shareScreen(last, "SN-10009-11");
        share.findViewById(R.id.layout_chose_devices).performClick();
        // The chooser is started for a result from the share screen's own queue.
        ShadowActivity.IntentForResult choose = shadowOf(share).getNextStartedActivityForResult();
        ChooseShareDeviceActivity chooser = open(ChooseShareDeviceActivity.class, choose.intent);
        RecyclerView devices = DeviceTests.find(chooser, RecyclerView.class);
        // Nine rows after the first load, with at least two laid out, so child views exist.
        await(() -> DeviceTests.rows(devices) == 9 && DeviceTests.laidOut(devices) > 1);
        // Showing row 8, the last of the first page, makes the list fetch its next page, which
        // brings the count to 11.
        devices.scrollToPosition(8);
        await(() -> DeviceTests.laidOut(devices) > 0 && DeviceTests.rows(devices) == 11);
        devices.scrollToPosition(11);
        // The load-more end footer shows once the list has nothing left to fetch.
        await(() -> DeviceTests.laidOut(devices) > 0 && chooser.findViewById(R.id.frame_load_more_end).isShown());
        // Eleven distinct reference ids among eleven rows means each own device appears exactly
        // once.
        assertEquals(11, ((BaseQuickAdapter<?, ?>) devices.getAdapter()).getData().stream()
                .map(row -> ((DeviceShareChooseItemViewModel) row).getDevice().getRefrenceId()).distinct().count());
        // The list scrolls back and is laid out again, so child 0 is the first row, SN-10009-1,
        // when it is clicked.
        devices.scrollToPosition(0);
        DeviceTests.laidOut(devices);
        devices.getChildAt(0).performClick(); // the chooser's choice replaces the device from the details
        // Saving sets the chooser's result, which is handed to the share screen the same way scan
        // hands back the scanner's result.
        shadowOf(chooser).clickMenuItem(R.id.device_choose_device_save);
        shadowOf(share).receiveResult(choose.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        ((EditText) share.findViewById(R.id.edit_share_phones)).setText("13800010008");
        clickable(share.findViewById(R.id.edit_share_phones).getRootView(), "分享设备").performClick();
        // The second share goes to the first account. Its 0105 command must carry the uuid of
        // SN-10009-1, the row chosen, not SN-10009-11 from the details.
        await(() -> SdkTcp.RECEIVED.stream().anyMatch(s -> s.startsWith("0105 ") && s.contains("\"uuid\":\"uuid-SN-10009-1\"")));
    }

    @Test
    public void manageListsOwnAndSharedDevicesAndOpensTheirDetails() throws Exception {
        login("13800010010");
        long id = bind("SN-10010-1", "餐厅音箱");
        DeviceManageActivity manage = open(DeviceManageActivity.class, new Intent(RuntimeEnvironment.getApplication(), DeviceManageActivity.class));
        RecyclerView list = DeviceTests.find(manage, RecyclerView.class);
        // The new account has one device, and at least two child views must be laid out before the
        // row is read.
        await(() -> DeviceTests.rows(list) == 1 && DeviceTests.laidOut(list) > 1);
        // A freshly bound device is shown as "在线".
        assertEquals("在线", ((TextView) list.getChildAt(0).findViewById(R.id.text_own_device_status)).getText().toString());
        list.getChildAt(0).performClick();
        Intent details = nextStarted();
        assertEquals(BindingResultActivity.class.getName(), details.getComponent().getClassName());
        // The details screen started by the row carries that row's device id under "deviceId".
        assertEquals(id, details.getLongExtra("deviceId", 0));

        manage.findViewById(R.id.layout_add_device).performClick();
        // Add device starts the categories screen through the activity itself, so this check reads
        // the activity's queue, not the application's.
        assertEquals(DeviceClassfyActivity.class.getName(), shadowOf(manage).getNextStartedActivity().getComponent().getClassName());
    }
}
