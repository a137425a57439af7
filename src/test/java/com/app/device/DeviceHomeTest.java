/*
 * Robolectric tests of the home screen's device tab. They cover paging of own devices, the count
 * line, a row that opens its music, switching to shared devices through the family popup, and
 * scan-and-bind and messages from the toolbar menu. Accounts and devices are prepared through the
 * DeviceTests helpers before the home screen is built. A share is offered with HopeSDK.tcpSend,
 * read back as an offer from the message-list API and accepted with MinaTcpManager.acceptShare,
 * each step waiting for the server to record its TCP command.
 */
package com.app.device;

import com.syritro.furnituredoctor.R;

import static com.app.device.DeviceTests.await;
import static com.app.device.DeviceTests.bind;
import static com.app.device.DeviceTests.login;
import static com.app.device.DeviceTests.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.home.SDKHomeActivity;
import cn.velsabex.sdk.smartlife.sdkopen.HopeSDK;

import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.alrevan.hopelauncher.lib.network.bean.entry.MessageBean;
import com.app.localmusic.music.DeviceMusicActivity;
import com.app.zxing.ScanActivity;
import com.lib.tcp.MinaTcpManager;
import com.lib.utils.login.LoginService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import standin.SdkTcp;
import standin.StandIns;

/** The device tab of the home screen: own / shared lists with paging, a row opening its music, scan-and-bind from the home menu. */
@RunWith(RobolectricTestRunner.class)
public class DeviceHomeTest {
    @BeforeClass
    public static void servers() {
        // Runs once, before any test of this class.
        StandIns.start();
    }

    @Test
    public void ownListPagesAndTheFamilyPopupSwitchesToSharedDevices() throws Exception {
        login("13800010001");
        long first = bind("SN-10001-1", "音箱1");
        // The first account gets eleven devices, so the list first shows ten and reaches eleven
        // only after loading more.
        for (int i = 2; i <= 11; i++) bind("SN-10001-" + i, "音箱" + i);
        login("13800010002");
        long shared = bind("SN-10002-1", "书房音箱");
        // The second account offers its device to the first account's phone. Here the reference id
        // goes into the JSON as a number.
        HopeSDK.getInstance().tcpSend(0x0105, "{\"receive\":\"13800010001\",\"share\":[{\"refrenceId\":" + shared + "}]}");
        await(() -> SdkTcp.RECEIVED.stream().anyMatch(s -> s.startsWith("0105 ") && s.contains("13800010001")));
        // Logging in as the receiver again is what lets the message list and acceptShare run under
        // its token.
        login("13800010001");
        // The share is an offer among the receiver's system messages; accepting it gives the device.
        MessageBean offer = NetFacade.getInstance().provideDefaultService(true).getListMessage(ParamsCreator.generateRequestBodyParams(
                "{\"msgCata\":2,\"currentPage\":0,\"pageSize\":10,\"tokenId\":\"" + LoginService.getInstance().getTokenBase64() + "\"}"))
                .blockingFirst().getRows().get(0);
        // Accepting the offer gives the first account the shared device, which the server logs as
        // a 0110 command.
        MinaTcpManager.Companion.getInstance().acceptShare(offer.getSenderId(), Collections.singletonList(offer.getDeviceId()), true, offer.getRefrenceId());
        await(() -> SdkTcp.RECEIVED.stream().anyMatch(s -> s.startsWith("0110 ")));

        // The home screen is built only after all of this cloud state exists, so its first load
        // sees it.
        ActivityController<SDKHomeActivity> screen = Robolectric.buildActivity(SDKHomeActivity.class).setup();
        SDKHomeActivity home = screen.get();
        RecyclerView list = home.findViewById(R.id.list_device_setting_bottom);
        // Ten rows come from the first load.
        await(() -> rows(list) == 10);
        TextView count = home.findViewById(R.id.text_location_content);
        // The count reads ten online, matching the ten loaded rows rather than the eleven bound
        // devices.
        assertEquals("10台设备在线，0台设备离线", count.getText().toString());
        await(() -> DeviceTests.laidOut(list) > 0);
        // The top part of row 0 opens DeviceMusicActivity for the first device bound.
        list.getChildAt(0).findViewById(R.id.layout_device_info_top).performClick();
        Intent music = DeviceTests.nextStarted();
        assertEquals(DeviceMusicActivity.class.getName(), music.getComponent().getClassName());
        assertEquals(first, music.getLongExtra("deviceId", 0));
        // Showing row 9, the last loaded, fetches the next page, which adds the eleventh device.
        list.scrollToPosition(9);
        await(() -> DeviceTests.laidOut(list) > 0 && rows(list) == 11);

        home.findViewById(R.id.layout_choose_home).performClick();
        // The family chooser opens as a popup, and the first child of its content is the family
        // list.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View window = popup.getContentView();
        RecyclerView families = (RecyclerView) ((ViewGroup) window).getChildAt(0);
        // Two entries are expected, and the second one holds the shared devices.
        await(() -> DeviceTests.laidOut(families) == 2);
        families.getChildAt(1).performClick();
        // After the switch, the list holds only the shared device, and the family label reads
        // "来自分享".
        await(() -> rows(list) == 1 && DeviceTests.laidOut(list) > 0);
        assertEquals("来自分享", ((TextView) home.findViewById(R.id.text_choose_content)).getText().toString());
        assertEquals("书房音箱", ((TextView) list.getChildAt(0).findViewById(R.id.text_device_text)).getText().toString());
        screen.pause().stop().destroy(); // its device tab no longer hears the next test's events
    }

    @Test
    public void scanAndBindFromTheHomeMenuOpensTheBindingResult() throws Exception {
        login("13800010004");
        // This account has no devices yet, so the list starts empty.
        SDKHomeActivity home = Robolectric.buildActivity(SDKHomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.list_device_setting_bottom);
        Toolbar toolbar = home.findViewById(R.id.toolbar);
        assertNotNull(toolbar.getMenu().findItem(R.id.menu_device_message));
        // The toolbar's scan item must start ScanActivity for a result.
        toolbar.getMenu().performIdentifierAction(R.id.menu_device_scan, 0);
        ShadowActivity.IntentForResult scan = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ScanActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, as the application saw it

        // The QR frame is written before the scanner is built, because the scanner decodes it and
        // finishes during setup.
        DeviceTests.showCamera(DeviceTests.qr("SN-10004-1", "客厅音箱"));
        ScanActivity scanner = Robolectric.buildActivity(ScanActivity.class, scan.intent).setup().get();
        assertTrue(scanner.isFinishing());
        shadowOf(home).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        // After the result comes back, the home screen starts the binding result with the new
        // device's id.
        Intent result = DeviceTests.nextStarted();
        assertEquals(BindingResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getLongExtra("deviceId", 0) > 0);
        // The list must reload to the one bound row and then show the end footer.
        await(() -> rows(list) == 1 && DeviceTests.laidOut(list) > 0 && home.findViewById(R.id.frame_load_more_end).isShown());
        // The empty page that ends the list leaves the count of the bound device.
        assertEquals("1台设备在线，0台设备离线", ((TextView) home.findViewById(R.id.text_location_content)).getText().toString());

        // The message item must open the settings module's MessageActivity, which is checked by
        // class name.
        toolbar.getMenu().performIdentifierAction(R.id.menu_device_message, 0);
        assertEquals("com.app.settings.ui.MessageActivity", DeviceTests.nextStarted().getComponent().getClassName());
    }
}
