/*
 * Drives the scene grid of DebugSceneActivity, and the screens it opens, under Robolectric against
 * cloud servers that StandIns starts once per class. Each test logs in with its own account
 * through HopeLoginBusiness, which opens a TCP session. login then registers RECORDER, so every
 * scene push from MinaTcpManager is appended to heard as one short text line. Tests act through
 * views and menus, then poll with await, which idles the main looper between sleeps so callbacks
 * posted from network threads can run. Assertions check what the grid shows, the lines in heard
 * and the frames in SdkTcp.RECEIVED. After each test, logout waits until the member's connection
 * is gone.
 */
package com.app.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TimePicker;

import com.alrevan.hopelauncher.lib.network.NetFacade;
import com.alrevan.hopelauncher.lib.network.ParamsCreator;
import com.app.scene.choice.view.ChoiceDeviceActivity;
import com.app.scene.edit.view.EditSceneActivity;
import com.app.scene.icon.view.IconActivity;
import com.app.scene.test.SceneTestActivity;
import com.google.gson.JsonObject;
import org.robolectric.shadows.ShadowToast;
import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.velsabex.sdk.smartlife.callback.ILoginCallback;
import cn.velsabex.sdk.smartlife.sdkopen.HopeLoginBusiness;

import com.app.scene._comm.SceneTcpControl;
import com.app.scene.bean.alarm.AlarmSceConf;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lib.tcp.MinaTcpManager;
import com.lib.tcp.callback.SceneCallback;
import com.lib.utils.login.LoginService;

import org.junit.After;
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
    /**
     * Runs once before any test in the class, so the servers are up before the first login.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /** What the TCP session hands to scene listeners, one line per message. */
    static final List<String> heard = new CopyOnWriteArrayList<>();
    /**
     * Each callback writes its arguments as "<kind> <id> <name or flag>", so a successful create
     * of scene 57 named Wake becomes "create 57 Wake". The tests match these strings exactly, so
     * changing the format breaks createScene and the string checks in every test. The leading long
     * and the Integer argument are not recorded.
     */
    static final SceneCallback RECORDER = new SceneCallback() {
        public void notifySceneEdit(long d, boolean s, Integer e, long id, String nm, int img, String c) { heard.add("edit " + id + " " + nm); }
        public void notifySceneExec(long d, boolean s, Integer e, int id) { heard.add("exec " + id + " " + s); }
        public void notifySceneStatus(long d, boolean s, Integer e, Integer id) { heard.add("status " + id + " " + s); }
        public void notifySceneCreate(long d, boolean s, Integer e, long id, String nm, int img, String c) { heard.add("create " + id + " " + nm); }
        // ids is recorded as the raw string, so a one-scene delete of 57 that succeeds reads "del
        // 57 true".
        public void notifySceneDel(long d, boolean s, Integer e, String ids) { heard.add("del " + ids + " " + s); }
        // The open flag comes before the success flag, so a successful open-all reads "all true
        // true".
        public void notifyAllSceneStatus(long d, boolean s, Integer e, boolean open) { heard.add("all " + open + " " + s); }
    };

    /**
     * Member id of the account that last logged in. It is set at the end of login and read by
     * logout to wait for that member's connections to close. It is a static shared by every test
     * in the class.
     */
    static long member;

    /** Logs out as the user does, so the next test's login opens its own TCP session. */
    @After
    public void logout() throws InterruptedException {
        // The capacity-one queue hands the callback's result from the SDK thread to the test
        // thread. The value itself is never checked.
        BlockingQueue<String> out = new ArrayBlockingQueue<>(1);
        HopeLoginBusiness.getInstance().logout(new ILoginCallback() {
            public void onSuccess(String data) { out.add(data); }
            public void onFailure(String msg) { out.add(msg); }
        });
        // Waits at most ten seconds. A null from poll is ignored, and the await below still
        // requires the connection to be gone.
        out.poll(10, TimeUnit.SECONDS);
        // Blocks until SdkTcp reports no connection for this member, so the session is closed
        // before the next test logs in.
        await(() -> SdkTcp.connections(member) == 0);
    }

    /**
     * Polls up to 600 times with 25 ms sleeps, about 15 seconds in all, idling the paused
     * Robolectric main looper each round so work posted to it runs. The condition is checked once
     * more after the loop, so one that turns true on the last idle still passes; otherwise the
     * test fails with "timed out".
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Logs in like the user and waits for the TCP session. */
    static void login(String account) throws InterruptedException {
        BlockingQueue<String> result = new ArrayBlockingQueue<>(1);
        // The first argument is "scene-" followed by the account, and the second is the account
        // itself, e.g. scene-13800020001 and 13800020001.
        HopeLoginBusiness.getInstance().openLogin("scene-" + account, account, new ILoginCallback() {
            public void onSuccess(String data) { result.add(data); }
            // A refusal is queued as "refused <msg>", which does not parse as a JSON object, so
            // the test fails at the parse below.
            public void onFailure(String msg) { result.add("refused " + msg); }
        });
        // The member id is read from object.memberId in the success JSON. A local is used inside
        // the lambda because the static is only set once the wait succeeds.
        long member = JsonParser.parseString(result.poll(10, TimeUnit.SECONDS)).getAsJsonObject()
                .getAsJsonObject("object").get("memberId").getAsLong();
        // Login counts as done only when LoginService holds this id as its device id and SdkTcp
        // shows exactly one connection for it.
        await(() -> LoginService.getInstance().getDeviceId() == member && SdkTcp.connections(member) == 1);
        SceneTabTest.member = member;
        // heard is cleared here, after the session is up, so each test only sees pushes from its
        // own session.
        heard.clear();
        MinaTcpManager.Companion.getInstance().addSceneCallback(RECORDER);
    }

    /** Makes a scene for one device over TCP as the editor does, and waits for the cloud's answer. */
    static long createScene(String name, long deviceId) throws InterruptedException {
        // The config array holds one AlarmSceConf that sets only the device id.
        AlarmSceConf conf = new AlarmSceConf();
        conf.setDevIdLong(deviceId);
        JsonArray confs = new JsonArray();
        confs.add(conf.toJsonObject());
        MinaTcpManager.Companion.getInstance().createScene(name, 2, confs);
        // Waits for the create push whose line ends with the name, then takes the id from the
        // second word, e.g. "create 57 Wake" yields 57. An earlier create with the same name would
        // be the one found.
        await(() -> heard.stream().anyMatch(h -> h.startsWith("create ") && h.endsWith(" " + name)));
        String line = heard.stream().filter(h -> h.startsWith("create ") && h.endsWith(" " + name)).findFirst().get();
        return Long.parseLong(line.split(" ")[1]);
    }

    /**
     * The name label is the second child of the row's first child, so a layout change in the scene
     * item breaks this. It throws when the row is not laid out yet, which is why callers await the
     * view holder first.
     */
    static TextView nameAt(RecyclerView list, int position) {
        ViewGroup row = (ViewGroup) list.findViewHolderForAdapterPosition(position).itemView;
        return (TextView) ((ViewGroup) row.getChildAt(0)).getChildAt(1);
    }

    /**
     * A tile counts as open when its name's text color equals colorWhite, compared as a resolved
     * int.
     */
    static boolean shownOpen(RecyclerView list, int position) {
        int white = list.getResources().getColor(R.color.colorWhite);
        return nameAt(list, position).getCurrentTextColor() == white;
    }

    @Test
    public void listShowsScenesSwitchesOneAndAllAndFollowsPushedStatus() throws Exception {
        login("13800020001");
        long wake = createScene("起床", 759103926464974848L);
        createScene("睡觉", 759103926464974848L);

        // setup() creates, starts and resumes the activity, so its fragment begins loading the
        // scene list.
        DebugSceneActivity activity = Robolectric.buildActivity(DebugSceneActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.list);
        // Two scenes give four items: positions 0 and 1 are tiles ahead of the scenes, and
        // position 1 is the close-all tile used below.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // The item count can be ready before layout, so the last view holder is awaited
        // separately.
        await(() -> list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("起床", nameAt(list, 2).getText().toString());
        assertEquals("睡觉", nameAt(list, 3).getText().toString());
        // A freshly created scene is expected to be drawn open.
        assertTrue(shownOpen(list, 2));

        // Edit mode entered and left through the toolbar's own menu ("完成"), so a tap switches again.
        android.view.Menu menu = ((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        // performIdentifierAction returns true only when the item was handled by the toolbar's
        // menu.
        assertTrue(menu.performIdentifierAction(R.id.menu_edit_scene, 0));
        // The idle lets work posted by the menu handler run before the next item is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.performIdentifierAction(R.id.menu_edit_cancel, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a scene switches it off over TCP; the cloud's status push redraws the tile.
        ((ViewGroup) list.findViewHolderForAdapterPosition(2).itemView).getChildAt(0).performClick();
        await(() -> !shownOpen(list, 2));
        // The exact frame text must be present: prefix 0165, then JSON with open false and the id
        // as a string, so scene 57 gives "sceneIds":"57".
        assertTrue(SdkTcp.RECEIVED.contains("0165 {\"open\":false,\"sceneIds\":\"" + wake + "\"}"));

        // The close-all tile (position 1) switches every scene off.
        ((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(0).performClick();
        // Scene 3 was still open, so its name leaving white shows that the close-all reached it.
        await(() -> !shownOpen(list, 3));

        // allSceneEnable sends {open} alone; the cloud answers 0x0170 and the grid follows.
        SceneTcpControl.INSTANCE.openAllScene(java.util.Collections.emptyList());
        await(() -> heard.contains("all true true"));
        await(() -> shownOpen(list, 2) && shownOpen(list, 3));
    }
    /** Binds a device to the account with the app's own bind request (hopeApi/device/binding). */
    static void bind(String sn, String name) {
        // The bind request carries the serial, the display name and the base64 token of the
        // current login, so it must run after login.
        JsonObject info = new JsonObject();
        info.addProperty("deviceSN", sn);
        info.addProperty("deviceName", name);
        info.addProperty("tokenId", LoginService.getInstance().getTokenBase64());
        // The reply code must equal 100000. blockingFirst runs the request synchronously on the
        // test thread.
        assertEquals(100000, NetFacade.getInstance().provideDefaultService(true)
                .bindDevice(ParamsCreator.generateRequestBodyParams(info.toString())).blockingFirst().getCode());
    }

    /** The activity the given one started, built as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity removes the oldest recorded start, so successive calls walk
        // through the screens in the order they were started. The intent, with its extras, is
        // handed to the new activity.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps the row at the position: the first view of it that takes clicks. */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Depth-first search for the first view with a click listener, starting with the row
        // itself. If none has one, v is null and performClick throws.
        View v = clickable(list.findViewHolderForAdapterPosition(position).itemView);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns v when it has listeners; otherwise it tries the children in order, recursing. It
     * returns null when no view in the subtree has a listener.
     */
    private static View clickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    static int count(RecyclerView list) {
        // -1 while no adapter is set, so a wait for any count of 0 or more cannot match before the
        // list is bound.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void newSceneIsRefusedWithoutNameOrDeviceAndSavedWithIconDeviceActionTimeAndBell() throws Exception {
        login("13800020002");
        bind("SN-20002", "卧室音箱");
        DebugSceneActivity home = Robolectric.buildActivity(DebugSceneActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.list);
        // Two items with no scenes: only the two leading tiles.
        await(() -> count(grid) == 2);

        shadowOf(home).clickMenuItem(R.id.menu_new_scene);
        EditSceneActivity editor = started(home, EditSceneActivity.class);
        shadowOf(editor).clickMenuItem(R.id.menu_save_scene);
        // Saving with no name is refused with this toast and the editor stays open. The second
        // toast shows that the name is checked before the device.
        assertEquals("情景名称不能为空!", ShadowToast.getTextOfLatestToast());
        ((EditText) editor.findViewById(R.id.edit_scene_name)).setText("回家");
        shadowOf(editor).clickMenuItem(R.id.menu_save_scene);
        assertEquals("设备不能为空!", ShadowToast.getTextOfLatestToast());

        editor.findViewById(R.id.layout_scene_icon).performClick();
        IconActivity icons = started(editor, IconActivity.class);
        RecyclerView iconList = icons.findViewById(R.id.list);
        await(() -> count(iconList) > 3);
        // Icon position 3 is picked, and the saved frame later carries it as sceImg 3. Choosing an
        // icon finishes IconActivity.
        tap(iconList, 3);
        assertTrue(icons.isFinishing());

        editor.findViewById(R.id.layout_add_device).performClick();
        ChoiceDeviceActivity chooser = started(editor, ChoiceDeviceActivity.class);
        RecyclerView choices = chooser.findViewById(R.id.list);
        // Only the one device bound above is offered.
        await(() -> count(choices) == 1);
        tap(choices, 0);
        shadowOf(chooser).clickMenuItem(R.id.menu_choice_device_ok);
        RecyclerView rows = editor.findViewById(R.id.list);
        // The editor's list gains one row per chosen device.
        await(() -> count(rows) == 1 && rows.findViewHolderForAdapterPosition(0) != null);

        // Action: start playing a system bell.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_choice_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.layout_start_play).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.layout_action_system_bell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The bell list is taken from the fragment most recently added to the editor's fragment
        // manager, which is the last entry in getFragments.
        RecyclerView bells = (RecyclerView) editor.getSupportFragmentManager().getFragments()
                .get(editor.getSupportFragmentManager().getFragments().size() - 1).getView().findViewById(R.id.list);
        await(() -> count(bells) > 0);
        // The bell at position 1 is the one the saved frame names as sceMus Barium.ogg.
        tap(bells, 1);
        // Time: 07:30.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_choice_time).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePicker picker = editor.findViewById(R.id.time_picker);
        // 7 and 30 show as 07:30 in the row and are sent as sceTime 0730.
        picker.setCurrentHour(7);
        picker.setCurrentMinute(30);
        editor.findViewById(R.id.btn_time_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> "07:30".equals(((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_device_time)).getText().toString()));

        shadowOf(editor).clickMenuItem(R.id.menu_save_scene);
        assertTrue(editor.isFinishing());
        // Two tiles plus the new scene make three items, and the third row must be laid out before
        // its name is read.
        await(() -> count(grid) == 3 && thirdRowShown(grid));
        assertEquals("回家", nameAt(grid, 2).getText().toString());
        // get() throws when no frame starting with 0085 and containing the name was sent.
        String sent = SdkTcp.RECEIVED.stream().filter(f -> f.startsWith("0085 ") && f.contains("回家")).findFirst().get();
        // The frame itself is the assertion message, so a failure prints what was sent.
        assertTrue(sent, sent.contains("\"sceTime\":\"0730\"") && sent.contains("\"sceMus\":\"Barium.ogg\"") && sent.contains("\"sceImg\":3"));
    }

    private static boolean thirdRowShown(RecyclerView grid) {
        return grid.findViewHolderForAdapterPosition(2) != null;
    }

    @Test
    public void editedSceneIsSavedAndDeletedSceneLeavesTheList() throws Exception {
        login("13800020003");
        bind("SN-20003", "客厅音箱");
        // The device id comes from the first row of the bound-device list (bindType 1, page 1,
        // size 10), which holds only the device bound just above.
        long device = NetFacade.getInstance().provideDefaultService().loadDeviceListByFlowable(ParamsCreator.generateRequestBodyParams(
                "{\"bindType\":1,\"currentPage\":1,\"pageSize\":10,\"tokenId\":\"" + LoginService.getInstance().getTokenBase64() + "\"}"))
                .blockingFirst().getRows().get(0).getDeviceId();
        long id = createScene("看书", device);
        // A second speaker is bound after the scene exists, so the chooser later offers two
        // devices.
        bind("SN-20013", "书房音箱");
        DebugSceneActivity home = Robolectric.buildActivity(DebugSceneActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.list);
        await(() -> count(grid) == 3 && thirdRowShown(grid));

        // In edit mode a tap on a scene opens the editor for it instead of switching it.
        shadowOf(home).clickMenuItem(R.id.menu_edit_scene);
        tap(grid, 2);
        EditSceneActivity editor = started(home, EditSceneActivity.class);
        RecyclerView rows = editor.findViewById(R.id.list);
        await(() -> count(rows) == 1 && rows.findViewHolderForAdapterPosition(0) != null);
        assertEquals("客厅音箱", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_device_name)).getText().toString());
        // The row's device is replaced by the other speaker: the saved scene holds only that one.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout_choice_device).performClick();
        ChoiceDeviceActivity chooser = started(editor, ChoiceDeviceActivity.class);
        RecyclerView choices = chooser.findViewById(R.id.list);
        await(() -> count(choices) == 2);
        // Position 1 is expected to be the second speaker; the reopened scene below must show its
        // name.
        tap(choices, 1);
        shadowOf(chooser).clickMenuItem(R.id.menu_choice_device_ok);
        ((EditText) editor.findViewById(R.id.edit_scene_name)).setText("读书");
        shadowOf(editor).clickMenuItem(R.id.menu_save_scene);
        // The edit push carries the id and the new name, so this waits for the cloud to accept the
        // rename.
        await(() -> heard.contains("edit " + id + " 读书"));
        // the grid reloads on the edit's push: its rows are laid out again a frame later
        await(() -> grid.findViewHolderForAdapterPosition(2) != null && "读书".equals(nameAt(grid, 2).getText().toString()));

        // Reopening the scene in the editor shows what the cloud stored.
        tap(grid, 2);
        editor = started(home, EditSceneActivity.class);
        RecyclerView saved = editor.findViewById(R.id.list);
        await(() -> count(saved) > 0 && saved.findViewHolderForAdapterPosition(0) != null);
        // Exactly one row proves the device was replaced, not added.
        assertEquals(1, count(saved));
        assertEquals("书房音箱", ((TextView) saved.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_device_name)).getText().toString());
        shadowOf(editor).clickMenuItem(R.id.menu_del_scene);
        // The delete asks for confirmation in a MaterialDialog, which is the latest dialog shown.
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((com.afollestad.materialdialogs.MaterialDialog) confirm).getActionButton(com.afollestad.materialdialogs.DialogAction.POSITIVE).performClick();
        // The cloud's delete answer reaches the scene listeners and the grid reloads without it.
        await(() -> heard.contains("del " + id + " true"));
        // Back to the two tiles alone.
        await(() -> count(grid) == 2);
    }

    @Test
    public void debugScreensStartAndSendWhatTheirButtonsSend() throws Exception {
        login("13800020004");
        DebugSceneActivity home = Robolectric.buildActivity(DebugSceneActivity.class).setup().get();
        RecyclerView grid = home.findViewById(R.id.list);
        // This account has no scenes, so only the two tiles are listed.
        await(() -> count(grid) == 2);
        shadowOf(home).clickMenuItem(R.id.menu_scene_test);
        SceneTestActivity test = started(home, SceneTestActivity.class);

        ((EditText) test.findViewById(R.id.edit_time)).setText("0815");
        test.findViewById(R.id.btn_scene_create).performClick();
        await(() -> heard.stream().anyMatch(h -> h.startsWith("create ")));
        // The id is taken from the first create line, the only one this session has produced.
        String created = heard.stream().filter(h -> h.startsWith("create ")).findFirst().get().split(" ")[1];
        test.findViewById(R.id.btn_close_scene).performClick();
        // Closing gives a status push with false; open-all then gives the same scene a status push
        // with true.
        await(() -> heard.contains("status " + created + " false"));
        test.findViewById(R.id.btn_open_all_scene).performClick();
        await(() -> heard.contains("status " + created + " true"));
        test.findViewById(R.id.btn_del_scene).performClick();
        // The delete succeeds when its push names the created id with true.
        await(() -> heard.contains("del " + created + " true"));
        assertTrue(SdkTcp.RECEIVED.stream().anyMatch(f -> f.startsWith("0085 ") && f.contains("\"sceTime\":\"0815\"")));
    }
}
