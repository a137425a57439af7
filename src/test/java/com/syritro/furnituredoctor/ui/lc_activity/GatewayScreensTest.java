/*
 * Runs the host app's gateway screens under Robolectric against in-process servers that are
 * started once for the class. Before each test a new user signs in, its token is saved through
 * SPUtils, and a gateway on firmware 1.0.1 is bound to that user's family. The first test picks a
 * device type, waits for two powered-on switches to be discovered, and feeds the scanner's result
 * back in. It then checks the binding and that the "DOPP" receiver is gone. The second test goes
 * from settings to the version screen, upgrades, and then unbinds. Both tests check HostServer's
 * records directly.
 */
package com.syritro.furnituredoctor.ui.lc_activity;

import static com.syritro.furnituredoctor.ui.lc_activity.HostScreensTest.await;
import static com.syritro.furnituredoctor.ui.lc_activity.HostScreensTest.intent;
import static com.syritro.furnituredoctor.ui.lc_activity.HostScreensTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syritro.furnituredoctor.R;
import com.syritro.furnituredoctor.bean.GateWayBean;
import com.syritro.furnituredoctor.util.SPUtils;
import com.syritro.furnituredoctor.zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.HomeGateway;
import standin.HostServer;

/** The host app's gateway screens: add a device through the gateway, gateway settings and upgrade. */
@RunWith(RobolectricTestRunner.class)
public class GatewayScreensTest {
    private String token;
    private HostServer.Gateway gateway;

    @BeforeClass
    public static void servers() {
        // Runs once for the class, so the server state built up by earlier tests stays in place;
        // each test stays apart from the others only because it uses a fresh token and mac.
        standin.StandIns.start();
    }

    @Before
    public void signInWithAGateway() {
        // The phone number gets the last four digits of nanoTime (for example ...5123456 gives
        // 13700003456), so each test signs in as a different user. A smaller remainder makes the
        // number shorter.
        token = HostServer.signIn("1370000" + System.nanoTime() % 10000);
        SPUtils.put(RuntimeEnvironment.getApplication(), "token", token);
        // The hex mac differs on each run, and the serial "SN"+mac is what index/gatewayUpgrade
        // later uses to find this gateway.
        String mac = Long.toHexString(System.nanoTime()).toUpperCase();
        gateway = HostServer.bindGateway(token, mac, "SN" + mac, "1.0.1");
    }

    @Test
    public void deviceTypeThenDiscoveryScanAndBind() throws Exception {
        SelectDeviceTypeActivity types = start(SelectDeviceTypeActivity.class,
                intent(SelectDeviceTypeActivity.class).putExtra("gmac", gateway.mac));
        final RecyclerView typeList = types.findViewById(R.id.recycler_view);
        // Row 1 is HostServer's second product, {"520005a854dc7c58", "一路开关"}, which is where the
        // title asserted below comes from.
        await(() -> typeList.getChildCount() > 1);
        typeList.getChildAt(1).performClick();
        Intent addIntent = shadowOf(types).getNextStartedActivity();
        assertEquals("一路开关", addIntent.getStringExtra("title"));

        String product = addIntent.getStringExtra("id");
        // Both switches are powered on under the chosen product id before the add screen opens, so
        // its discovery finds exactly two.
        HomeGateway.powerOn(gateway.mac, product, "SW" + gateway.mac + "1");
        HomeGateway.powerOn(gateway.mac, product, "SW" + gateway.mac + "2");
        ActivityController<AddDeviceActivity> screen = Robolectric.buildActivity(AddDeviceActivity.class, addIntent).setup();
        final AddDeviceActivity add = screen.get();
        final RecyclerView found = add.findViewById(R.id.recycler_view);
        // Both counts must reach 2: getChildAt(1) needs the second row laid out as a view, not
        // only present in the adapter.
        await(() -> found.getAdapter().getItemCount() == 2 && found.getChildCount() == 2);

        View row = found.getChildAt(1);
        String sdmac = ((TextView) row.findViewById(R.id.tv_name)).getText().toString();
        row.performClick();
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // what the scanner answers when the code it read is that device's mac
        shadowOf(add).receiveResult(scan, CaptureActivity.RESULT_ADD_DEVICE,
                new Intent().putExtra("position", scan.getIntExtra("position", -1)).putExtra("sdmac", sdmac));
        // A successful bind removes the scanned row, so the count drops from 2 to 1.
        await(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(HomeGateway.bound(gateway.mac).contains(sdmac));
        screen.pause().stop().destroy(); // left: the gateway's replies no longer reach it
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("DOPP")).isEmpty());
    }

    @Test
    public void gatewaySettingsShowVersionUpgradeThenUnbind() throws Exception {
        // The Gson round trip copies the server's Gateway into the app's bean by matching field
        // names.
        GateWayBean.RoomList.GatewayList bean = new Gson().fromJson(new Gson().toJson(gateway), GateWayBean.RoomList.GatewayList.class);
        final ZJSettingActivity settings = start(ZJSettingActivity.class, intent(ZJSettingActivity.class).putExtra("bean", bean));
        settings.findViewById(R.id.ll_banben).performClick();
        final WGVersionActivity version = start(WGVersionActivity.class, shadowOf(settings).getNextStartedActivity());
        final TextView current = version.findViewById(R.id.tv_version);
        // This waits for the query answer, because the text ends with the bound "1.0.1" only after
        // the screen has loaded it.
        await(() -> current.getText().toString().endsWith("1.0.1"));
        assertEquals("网关最新版本号:" + HostServer.LATEST_FIRMWARE,
                ((TextView) version.findViewById(R.id.tv_tv_new_version)).getText().toString());
        version.findViewById(R.id.bt_update).performClick();
        await(version::isFinishing);
        // gateway is the same instance that bindGateway put into GATEWAYS, so a server-side
        // upgrade shows up here without another lookup.
        assertEquals(HostServer.LATEST_FIRMWARE, gateway.version);

        settings.findViewById(R.id.ll_jiebang).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_confirm).performClick();
        await(settings::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // device/unbindGateway removes the entry from GATEWAYS, so gateway(id) now gives null.
        assertNull(HostServer.gateway(gateway.id));
    }
}
