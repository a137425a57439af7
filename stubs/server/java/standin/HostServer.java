// Stand-in for the host app's own server (https://203.0.113.10:8822/DYPServer/..., reached through the
// JVM's proxy settings): users by token, their families with the requests to join them, the family's
// gateways and panel scenes, feedback, kept in memory. Answers in the shapes the host's beans read:
// errcode ("0" = success) beside the data. The host's sign-in, join request, gateway binding and scene
// editing are not screens of the app, so tests make those with the static calls below.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class HostServer {
    public static final String HOST = "203.0.113.10:8822";
    static final String BASE = "/DYPServer/";
    /** The firmware the server offers gateways. */
    public static final String LATEST_FIRMWARE = "1.0.3";
    static final String NOT_SIGNED_IN = "1001", BAD_INPUT = "1002", NOT_ADMIN = "1003", NOT_FOUND = "1004";
    static final Gson GSON = new Gson();
    static final AtomicLong IDS = new AtomicLong(100);

    public static class User {
        public String id, familyId, name, phone, icon = "";
    }

    public static class Family {
        public String id, name, phone, adminId;
    }

    public static class Apply {
        public String created, familyId, id, userId;
        public int status;
    }

    public static class Gateway {
        public String id, familyId, mac, name, serialnumber, version, productId = "1", roomId = "0";
    }

    public static class Action {
        public int port;
        public String name;
    }

    public static class Task {
        public String id, name, mac;
        public List<Action> devActList = new ArrayList<>(), devAttList = new ArrayList<>();
    }

    public static class Scene {
        public String id, name, groupNo, sceneNo, familyId;
        public transient List<Task> tasks = new ArrayList<>();
    }

    static final Map<String, User> BY_TOKEN = new ConcurrentHashMap<>();
    static final Map<String, Family> FAMILIES = new ConcurrentHashMap<>();
    static final Map<String, Apply> APPLIES = new ConcurrentHashMap<>();
    static final Map<String, Gateway> GATEWAYS = new ConcurrentHashMap<>();
    static final Map<String, Scene> SCENES = new ConcurrentHashMap<>();
    static final List<String[]> FEEDBACK = new CopyOnWriteArrayList<>();
    /** The device types that can be added under a gateway. */
    static final String[][] PRODUCTS = {{"520005a854dc7c57", "模块"}, {"520005a854dc7c58", "一路开关"},
            {"520005a854dc7c59", "门磁"}, {"520005a854dc7c60", "六键场景按钮"}};

    static void register() {
        StandIns.site(HOST, HostServer::handle);
        HomeGateway.start();
    }

    // ---- what the host's sign-in and the missing screens would have made ----

    /** A signed-in user with a family of their own (its admin); returns the user's token. */
    public static String signIn(String phone) {
        User u = newUser(phone);
        Family f = new Family();
        f.id = next();
        f.name = phone + "的家";
        f.phone = phone;
        f.adminId = u.id;
        FAMILIES.put(f.id, f);
        u.familyId = f.id;
        String token = UUID.randomUUID().toString();
        BY_TOKEN.put(token, u);
        return token;
    }

    public static String familyOf(String token) {
        return BY_TOKEN.get(token).familyId;
    }

    /** A new user asks to join the family; returns the user's id. */
    public static String applyToJoin(String familyId, String phone) {
        User u = newUser(phone);
        Apply a = new Apply();
        a.id = next();
        a.familyId = familyId;
        a.userId = u.id;
        a.created = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        APPLIES.put(a.id, a);
        return u.id;
    }

    public static Gateway bindGateway(String token, String mac, String serialnumber, String version) {
        Gateway g = new Gateway();
        g.id = next();
        g.familyId = familyOf(token);
        g.mac = mac;
        g.name = "网关";
        g.serialnumber = serialnumber;
        g.version = version;
        GATEWAYS.put(g.id, g);
        return g;
    }

    /** A scene of the family on key sceneNo of panel group groupNo, one task per device "name:action". */
    public static Scene panelScene(String token, String groupNo, String sceneNo, String name, String... tasks) {
        Scene s = new Scene();
        s.id = next();
        s.familyId = familyOf(token);
        s.name = name;
        s.groupNo = groupNo;
        s.sceneNo = sceneNo;
        for (String t : tasks) {
            Task task = new Task();
            task.id = next();
            task.name = t.split(":")[0];
            Action act = new Action();
            act.port = 1;
            act.name = t.split(":")[1];
            task.devActList.add(act);
            s.tasks.add(task);
        }
        SCENES.put(s.id, s);
        return s;
    }

    public static List<String[]> feedback() {
        return FEEDBACK;
    }

    public static Gateway gateway(String id) {
        return GATEWAYS.get(id);
    }

    static Gateway gatewayByMac(String mac) {
        for (Gateway g : GATEWAYS.values()) if (g.mac.equals(mac)) return g;
        return null;
    }

    public static List<String> members(String familyId) {
        List<String> ids = new ArrayList<>();
        for (User u : BY_TOKEN.values()) if (familyId.equals(u.familyId)) ids.add(u.id);
        for (Apply a : APPLIES.values()) if (a.status == 1 && a.familyId.equals(familyId)) ids.add(a.userId);
        return ids;
    }

    private static User newUser(String phone) {
        User u = new User();
        u.id = next();
        u.name = phone;
        u.phone = phone;
        return u;
    }

    private static String next() {
        return String.valueOf(IDS.incrementAndGet());
    }

    // ---- the server's interfaces ----

    static String handle(String path, Map<String, String> query, Form form) {
        if (!path.startsWith(BASE)) return null;
        User user = BY_TOKEN.get(String.valueOf(form.get("token")));
        String api = path.substring(BASE.length());
        JsonObject r = user == null ? error(NOT_SIGNED_IN) : answer(api, user, form);
        return r == null ? null : GSON.toJson(r);
    }

    static JsonObject answer(String api, User user, Form form) {
        Family family = FAMILIES.get(String.valueOf(user.familyId));
        switch (api) {
            case "index/feedback": {
                String content = form.get("content");
                if (content == null || content.trim().isEmpty()) return error(BAD_INPUT);
                FEEDBACK.add(new String[]{user.id, content});
                return ok();
            }
            case "user/getJoinFamilyList": {
                if (family == null || !user.id.equals(family.adminId)) return error(NOT_ADMIN);
                JsonArray list = new JsonArray();
                for (Apply a : APPLIES.values()) {
                    if (a.familyId.equals(family.id) && a.status == 0) list.add(GSON.toJsonTree(a));
                }
                JsonObject r = ok();
                r.add("applyList", list);
                return r;
            }
            case "user/approveApply": {
                Apply a = APPLIES.get(String.valueOf(form.get("applyId")));
                String status = form.get("status");
                if (a == null || family == null || !a.familyId.equals(family.id)) return error(NOT_FOUND);
                if (!user.id.equals(family.adminId)) return error(NOT_ADMIN);
                if (!"1".equals(status) && !"2".equals(status)) return error(BAD_INPUT);
                a.status = Integer.parseInt(status);
                return ok();
            }
            case "index/products": {
                JsonArray list = new JsonArray();
                for (int i = 0; i < PRODUCTS.length; i++) {
                    JsonObject p = new JsonObject();
                    p.addProperty("id", PRODUCTS[i][0]);
                    p.addProperty("name", PRODUCTS[i][1]);
                    p.addProperty("version", "");
                    p.addProperty("level", 2);
                    p.addProperty("index", i);
                    p.addProperty("upgrade", 0);
                    list.add(p);
                }
                JsonObject r = ok();
                r.add("products", list);
                return r;
            }
            case "device/unbindGateway": {
                Gateway g = GATEWAYS.get(String.valueOf(form.get("gatewayId")));
                if (g == null || !g.familyId.equals(user.familyId)) return error(NOT_FOUND);
                GATEWAYS.remove(g.id);
                return ok();
            }
            case "index/gatewayUpgrade": {
                Gateway g = null;
                for (Gateway each : GATEWAYS.values()) {
                    if (each.serialnumber.equals(form.get("serialnumber")) && each.familyId.equals(user.familyId)) g = each;
                }
                if (g == null) return error(NOT_FOUND);
                JsonObject data = new JsonObject();
                data.addProperty("id", g.id);
                data.addProperty("mac", g.mac);
                data.addProperty("version", g.version);
                data.addProperty("upgrade", g.version.equals(LATEST_FIRMWARE) ? 0 : 1);
                data.addProperty("newVersion", LATEST_FIRMWARE);
                JsonObject r = ok();
                r.add("data", data);
                return r;
            }
            case "scene/deviceSceneDetails":
            case "scene/sceneDetails": {
                for (Scene s : SCENES.values()) {
                    boolean hit = api.equals("scene/sceneDetails") ? s.id.equals(form.get("sceneId"))
                            : s.groupNo.equals(form.get("groupNo")) && s.sceneNo.equals(form.get("sceneNo"));
                    if (hit && s.familyId.equals(user.familyId)) {
                        JsonObject r = ok();
                        r.add("scene", GSON.toJsonTree(s));
                        r.add("sceneTaskList", GSON.toJsonTree(s.tasks));
                        return r;
                    }
                }
                return error(NOT_FOUND);
            }
            case "user/userAndFamilyInfo": {
                JsonObject r = ok();
                r.add("user", GSON.toJsonTree(user));
                r.add("family", GSON.toJsonTree(family));
                return r;
            }
            default:
                return null;
        }
    }

    static JsonObject ok() {
        return error("0");
    }

    static JsonObject error(String errcode) {
        JsonObject r = new JsonObject();
        r.addProperty("errcode", errcode);
        return r;
    }
}
