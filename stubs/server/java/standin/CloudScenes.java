// Part of the SDK cloud stand-in (see SdkCloud, SdkTcp): the scenes of each account, kept in memory.
// HTTP hopeApi/scene/search (the scene list) and hopeApi/scene/load (one scene with its device
// settings); TCP 0x0085 create / edit, 0x0180 delete, 0x0165 on / off (one or more scenes, or all
// of them -> 0x0170) and 0x0190 exec, each answered to the member's connections with the same id.
// Switching a scene is also a device message for the account (CloudMessages).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class CloudScenes {
    public static final int SCENE_OPERATE = 0x0085, SCENE_DEL = 0x0180, SCENE_STATUS = 0x0165,
            ALL_SCENE_STATUS = 0x0170, SCENE_EXEC = 0x0190;
    /** The per-device setting operations of AlarmSceConf: keep/change, add, remove. */
    static final int CONF_EDIT = 0, CONF_NEW = 1, CONF_DEL = 2;
    /** The error the answers carry for a scene the account does not have / a scene without a name. */
    static final int NO_SUCH_SCENE = 40401, BAD_SCENE = 40001;

    /** A scene as the cloud keeps it. */
    static class Scene {
        final long refrenceId;
        String sceneName;
        int sceneIcon;
        boolean sceneStatus = true;
        final long createTime = System.currentTimeMillis();
        long updateTime = createTime;
        /** The device settings (AlarmSceConf JSON), each with its own sceId. */
        final List<JsonObject> confs = new CopyOnWriteArrayList<>();

        Scene(long refrenceId) {
            this.refrenceId = refrenceId;
        }
    }

    /** Scene ids stay in int range: the client reads them as int in the status messages. */
    static final AtomicLong IDS = new AtomicLong(100);
    static final AtomicInteger CONF_IDS = new AtomicInteger(1);
    /** Scenes by member id, in the order they were made. */
    static final Map<Long, List<Scene>> BY_MEMBER = new ConcurrentHashMap<>();

    static List<Scene> of(SdkCloud.Account account) {
        return BY_MEMBER.computeIfAbsent(account.memberId, k -> new CopyOnWriteArrayList<>());
    }

    static Scene find(SdkCloud.Account account, long refrenceId) {
        for (Scene s : of(account)) if (s.refrenceId == refrenceId) return s;
        return null;
    }

    static void register() {
        SdkCloud.endpoint("hopeApi/scene/search", CloudScenes::search);
        SdkCloud.endpoint("hopeApi/scene/load", CloudScenes::load);
        SdkTcp.handler(SCENE_OPERATE, CloudScenes::operate);
        SdkTcp.handler(SCENE_DEL, CloudScenes::delete);
        SdkTcp.handler(SCENE_STATUS, CloudScenes::enable);
        SdkTcp.handler(SCENE_EXEC, CloudScenes::exec);
    }

    /** The page of the account's scenes: {currentPage (1-based), pageSize, tokenId}. */
    static JsonObject search(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        long page = Math.max(1, req.num("currentPage", 1)), size = Math.max(1, req.num("pageSize", 10));
        List<Scene> all = of(req.account);
        List<JsonObject> rows = new ArrayList<>();
        for (long i = (page - 1) * size; i < all.size() && i < page * size && i >= 0; i++) {
            Scene s = all.get((int) i);
            JsonObject row = new JsonObject();
            row.addProperty("refrenceId", s.refrenceId);
            row.addProperty("sceneName", s.sceneName);
            row.addProperty("sceneStatus", s.sceneStatus);
            row.addProperty("sceneIcon", s.sceneIcon);
            rows.add(row);
        }
        JsonObject r = SdkCloud.okRows(rows, "rows");
        r.addProperty("total", all.size());
        return r;
    }

    /** One scene: object = the scene, list = its device settings with the device's names. */
    static JsonObject load(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        Scene s = find(req.account, req.num("refrenceId", -1));
        if (s == null) return SdkCloud.reply(NO_SUCH_SCENE, "情景不存在");
        JsonObject o = new JsonObject();
        o.addProperty("refrenceId", s.refrenceId);
        o.addProperty("sceneName", s.sceneName);
        o.addProperty("sceneIcon", s.sceneIcon);
        o.addProperty("sceneStatus", s.sceneStatus);
        o.addProperty("deviceId", req.account.memberId);
        o.addProperty("memberId", req.account.memberId);
        o.addProperty("createTime", s.createTime);
        o.addProperty("updateTime", s.updateTime);
        o.addProperty("delState", false);
        JsonArray list = new JsonArray();
        for (JsonObject conf : s.confs) {
            long deviceId = deviceId(conf);
            CloudDevices.Device d = CloudDevices.find(req.account, deviceId);
            JsonObject row = new JsonObject();
            row.addProperty("deviceId", deviceId);
            row.addProperty("deviceName", d == null ? "" : d.deviceName);
            row.addProperty("deviceMark", d == null ? "" : d.deviceMark);
            row.addProperty("sceneConf", conf.toString());
            row.addProperty("sceId", conf.get("sceId").getAsInt());
            row.addProperty("sceneId", s.refrenceId);
            row.addProperty("sceneStatus", s.sceneStatus);
            list.add(row);
        }
        JsonObject r = SdkCloud.ok(o);
        r.add("list", list);
        return r;
    }

    /** 0x0085 {operate 1 create / 0 edit, sceneId (edit), sceNm, sceImg, sceConf}: answered with 0x0085. */
    static void operate(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        SdkCloud.Account a = conn.member();
        int operate = body.has("operate") ? body.get("operate").getAsInt() : CONF_NEW;
        String name = body.has("sceNm") ? body.get("sceNm").getAsString() : "";
        JsonObject answer = new JsonObject();
        answer.addProperty("operate", operate);
        Scene s;
        int error = 0;
        if (name.trim().isEmpty()) {
            s = null;
            error = BAD_SCENE;
        } else if (operate == 0) {
            s = find(a, body.has("sceneId") ? body.get("sceneId").getAsLong() : -1);
            if (s == null) error = NO_SUCH_SCENE;
        } else {
            s = new Scene(IDS.incrementAndGet());
        }
        if (s != null) {
            synchronized (s) {
                s.sceneName = name;
                s.sceneIcon = body.has("sceImg") ? body.get("sceImg").getAsInt() : 0;
                s.updateTime = System.currentTimeMillis();
                applyConfs(s, body.get("sceConf"), operate != 0);
            }
            if (operate != 0) of(a).add(s);
        }
        answer.addProperty("status", s != null);
        if (s == null) answer.addProperty("error", error);
        answer.addProperty("sceneId", s == null ? body.has("sceneId") ? body.get("sceneId").getAsLong() : 0 : s.refrenceId);
        answer.addProperty("sceNm", name);
        answer.addProperty("sceImg", s == null ? 0 : s.sceneIcon);
        JsonArray config = new JsonArray();
        if (s != null) for (JsonObject c : s.confs) config.add(c);
        answer.add("config", config);
        SdkTcp.push(a.memberId, SCENE_OPERATE, a.memberId, answer);
    }

    /**
     * The settings sent (one object or an array): on create each becomes a new setting; on edit
     * operate 2 removes the setting with its sceId, 0 replaces it, 1 (or an unknown sceId) adds it. Every kept setting gets its own sceId and loses the operate field.
     */
    private static void applyConfs(Scene s, JsonElement sent, boolean create) {
        List<JsonObject> confs = new ArrayList<>();
        if (sent != null && sent.isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray()) if (e.isJsonObject()) confs.add(e.getAsJsonObject().deepCopy());
        } else if (sent != null && sent.isJsonObject()) {
            confs.add(sent.getAsJsonObject().deepCopy());
        }
        if (create) s.confs.clear();
        for (JsonObject c : confs) {
            int op = create ? CONF_NEW : c.has("operate") ? c.get("operate").getAsInt() : CONF_EDIT;
            c.remove("operate");
            JsonObject old = create ? null : sameSetting(s, c);
            if (op == CONF_DEL) {
                if (old != null) s.confs.remove(old);
            } else if (op == CONF_EDIT && old != null) {
                c.addProperty("sceId", old.get("sceId").getAsInt());
                s.confs.set(s.confs.indexOf(old), c);
            } else {
                c.addProperty("sceId", CONF_IDS.getAndIncrement());
                s.confs.add(c);
            }
        }
    }

    private static JsonObject sameSetting(Scene s, JsonObject c) {
        int sceId = c.has("sceId") ? c.get("sceId").getAsInt() : -1;
        for (JsonObject o : s.confs) if (sceId >= 0 && o.get("sceId").getAsInt() == sceId) return o;
        return null;
    }

    private static long deviceId(JsonObject conf) {
        String devId = conf.has("devId") && !conf.get("devId").isJsonNull() ? conf.get("devId").getAsString() : "";
        return devId.matches("\\d+") ? Long.parseLong(devId) : 0;
    }

    /** 0x0180 {sceneIds:"3,8"}: the account's scenes named go; answered with 0x0180. */
    static void delete(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        SdkCloud.Account a = conn.member();
        String ids = body.has("sceneIds") ? body.get("sceneIds").getAsString() : "";
        StringBuilder gone = new StringBuilder();
        for (long id : ids(ids)) {
            Scene s = find(a, id);
            if (s != null && of(a).remove(s)) gone.append(gone.length() == 0 ? "" : ",").append(id);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", gone.length() > 0);
        if (gone.length() == 0) answer.addProperty("error", NO_SUCH_SCENE);
        answer.addProperty("sceneIds", gone.length() > 0 ? gone.toString() : ids);
        SdkTcp.push(a.memberId, SCENE_DEL, a.memberId, answer);
    }

    /**
     * 0x0165 {open, sceneIds:"3,8"}: each scene named is switched and its status pushed (0x0165
     * {open, sceId}); without sceneIds every scene of the account is switched, answered with 0x0170.
     */
    static void enable(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        SdkCloud.Account a = conn.member();
        boolean open = body.has("open") && body.get("open").getAsBoolean();
        if (!body.has("sceneIds")) {
            for (Scene s : of(a)) {
                s.sceneStatus = open;
                record(a, s, open ? "已开启" : "已关闭");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", true);
            answer.addProperty("open", open);
            SdkTcp.push(a.memberId, ALL_SCENE_STATUS, a.memberId, answer);
            return;
        }
        for (long id : ids(body.get("sceneIds").getAsString())) {
            Scene s = find(a, id);
            JsonObject status = new JsonObject();
            if (s != null) {
                s.sceneStatus = open;
                record(a, s, open ? "已开启" : "已关闭");
            }
            status.addProperty("open", s == null ? open : s.sceneStatus);
            if (s == null) status.addProperty("error", NO_SUCH_SCENE);
            status.addProperty("sceId", id);
            SdkTcp.push(a.memberId, SCENE_STATUS, a.memberId, status);
        }
    }

    /** 0x0190 {devIds, sceIds:"3,8"}: each scene named runs now; answered per scene with 0x0190. */
    static void exec(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        SdkCloud.Account a = conn.member();
        for (long id : ids(body.has("sceIds") ? body.get("sceIds").getAsString() : "")) {
            boolean known = find(a, id) != null;
            JsonObject answer = new JsonObject();
            answer.addProperty("status", known);
            if (!known) answer.addProperty("error", NO_SUCH_SCENE);
            answer.addProperty("sceId", id);
            SdkTcp.push(a.memberId, SCENE_EXEC, a.memberId, answer);
        }
    }

    /** The device message the account gets for a scene it switched. */
    static void record(SdkCloud.Account a, Scene s, String what) {
        CloudMessages.add(a, CloudMessages.DEVICE, "情景「" + s.sceneName + "」" + what, 0, (int) s.refrenceId, 0);
    }

    /** The ids of a comma list; empty entries (e.g. a trailing comma) and non-numbers are skipped. */
    private static List<Long> ids(String list) {
        List<Long> ids = new ArrayList<>();
        for (String p : list.split(",")) {
            p = p.trim();
            if (p.matches("\\d{1,18}")) ids.add(Long.parseLong(p));
        }
        return ids;
    }
}
