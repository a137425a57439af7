package com.app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;

import com.app.scene._comm.SceneTcpControl;
import com.app.scene.bean.alarm.AlarmSceConf;
import com.google.gson.JsonArray;
import com.lib.tcp.MinaTcpManager;
import com.lib.tcp.callback.SceneCallback;
import com.lib.utils.login.LoginService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.SdkTcp;
import standin.StandIns;

/** The scene tab (SceneFragment in its host DebugSceneActivity) against the cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SceneTabTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /** What the TCP session hands to scene listeners, one line per message. */
    static final List<String> heard = new CopyOnWriteArrayList<>();
    static final SceneCallback RECORDER = new SceneCallback() {
        public void notifySceneEdit(long d, boolean s, Integer e, long id, String nm, int img, String c) { heard.add("edit " + id + " " + nm); }
        public void notifySceneExec(long d, boolean s, Integer e, int id) { heard.add("exec " + id + " " + s); }
        public void notifySceneStatus(long d, boolean s, Integer e, Integer id) { heard.add("status " + id + " " + s); }
        public void notifySceneCreate(long d, boolean s, Integer e, long id, String nm, int img, String c) { heard.add("create " + id + " " + nm); }
        public void notifySceneDel(long d, boolean s, Integer e, String ids) { heard.add("del " + ids + " " + s); }
        public void notifyAllSceneStatus(long d, boolean s, Integer e, boolean open) { heard.add("all " + open + " " + s); }
    };

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs in like the user and waits for the TCP session. */
    static void login(String account) throws InterruptedException {
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        HopeLoginBusiness.getInstance().openLogin("scene-" + account, account, new ILoginCallback() {
            public void onSuccess(String data) { result.add("ok"); }
            public void onFailure(String msg) { result.add(msg); }
        });
        assertEquals("ok", result.poll(10, TimeUnit.SECONDS));
        long member = LoginService.getInstance().getDeviceId();
        await(() -> SdkTcp.connections(member) == 1);
        heard.clear();
        MinaTcpManager.getInstance().addSceneCallback(RECORDER);
    }

    /** Makes a scene for one device over TCP as the editor does, and waits for the cloud's answer. */
    static long createScene(String name, long deviceId) throws InterruptedException {
        AlarmSceConf conf = new AlarmSceConf();
        conf.setDevIdLong(deviceId);
        JsonArray confs = new JsonArray();
        confs.add(conf.toJsonObject());
        MinaTcpManager.getInstance().createScene(name, 2, confs);
        await(() -> heard.stream().anyMatch(h -> h.startsWith("create ") && h.endsWith(" " + name)));
        String line = heard.stream().filter(h -> h.startsWith("create ") && h.endsWith(" " + name)).findFirst().get();
        return Long.parseLong(line.split(" ")[1]);
    }

    static TextView nameAt(RecyclerView list, int position) {
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        return (TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(1);
    }

    static boolean shownOpen(RecyclerView list, int position) {
        int white = list.getResources().getColor(R.color.colorWhite);
        return nameAt(list, position).getCurrentTextColor() == white;
    }

    @Test
    public void listShowsScenesSwitchesOneAndAllAndFollowsPushedStatus() throws Exception {
        login("13800020001");
        long wake = createScene("起床", 759103926464974848L);
        createScene("睡觉", 759103926464974848L);

        DebugSceneActivity activity = Robolectric.buildActivity(DebugSceneActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        await(() -> list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("起床", nameAt(list, 2).getText().toString());
        assertEquals("睡觉", nameAt(list, 3).getText().toString());
        assertTrue(shownOpen(list, 2));

        // Tapping a scene switches it off over TCP; the cloud's status push redraws the tile.
        ((ViewGroup) list.findViewHolderForAdapterPosition(2).itemView).getChildAt(0).performClick();
        await(() -> !shownOpen(list, 2));
        assertTrue(SdkTcp.RECEIVED.contains("0165 {\"open\":false,\"sceneIds\":\"" + wake + "\"}"));

        // The close-all tile (position 1) switches every scene off.
        ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        await(() -> !shownOpen(list, 3));

        // allSceneEnable sends {open} alone; the cloud answers 0x0170 and the grid follows.
        SceneTcpControl.INSTANCE.openAllScene(null);
        await(() -> heard.contains("all true true"));
        await(() -> shownOpen(list, 2) && shownOpen(list, 3));
    }
}
