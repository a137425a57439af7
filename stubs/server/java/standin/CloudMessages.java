// Part of the SDK cloud stand-in (see SdkCloud, SdkTcp): the messages of each account, kept in memory.
// Device messages (msgCata 1) come from what happens to the account's devices and scenes (the player
// and scene parts record them through add), system messages (msgCata 2) from shares (shareOffer). HTTP
// hopeApi/memberMessage/latest, list, filter, filterList, markRead, clear, config, loadConfig and
// hopeApi/feedback/insert; TCP 0x0110, the answer to a share offer, which takes the offer off the
// receiver's list (and, when accepted, gives the receiver the shared devices).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public class CloudMessages {
    public static final int DEVICE = 1, SYSTEM = 2;
    public static final int ACCEPT_SHARE = 0x0110;
    /** The words that make a system message a share offer (SystemMsgViewModel asks about those). */
    public static final String SHARE_ASK = "台设备，是否接受该分享？";
    static final int NO_SUCH_MESSAGE = 40402, BAD_REQUEST = 40002;

    /** A message as the cloud keeps it; the field names are those of the app's MessageBean. */
    static class Message {
        long refrenceId;
        int msgCata;
        String msgText;
        boolean readStatus;
        long memberId;
        long deviceId;
        int sceneId;
        long senderId;
        long createTime;
        /** A share offer's devices (the row itself names only the first). */
        transient List<Long> shared;
    }

    /** One account's messages, newest last, and its receive setting. */
    static class Box {
        final List<Message> messages = new CopyOnWriteArrayList<>();
        volatile boolean receive = true;
    }

    static final AtomicLong IDS = new AtomicLong(5000);
    static final Map<Long, Box> BY_MEMBER = new ConcurrentHashMap<>();
    /** The feedback the accounts sent, as received (dat), for the tests to read. */
    public static final List<JsonObject> FEEDBACK = new CopyOnWriteArrayList<>();

    /** The account with this member id (the id the app keeps as LoginService.deviceId), or null. */
    public static SdkCloud.Account member(long memberId) {
        for (SdkCloud.Account a : SdkCloud.ACCOUNTS.values()) if (a.memberId == memberId) return a;
        return null;
    }

    static Box of(SdkCloud.Account account) {
        return BY_MEMBER.computeIfAbsent(account.memberId, k -> new Box());
    }

    /**
     * Records a message for the account: a device message (DEVICE) about a device and/or a scene
     * (0 where none), or a system message (SYSTEM) from the sender (0 for the cloud itself). A device
     * message is not kept while the account has receiving switched off.
     *
     * @return the message's id, or 0 when it was not kept
     */
    public static long add(SdkCloud.Account account, int msgCata, String msgText, long deviceId, int sceneId, long senderId) {
        Box box = of(account);
        if (msgCata == DEVICE && !box.receive) return 0;
        Message m = new Message();
        m.refrenceId = IDS.incrementAndGet();
        m.msgCata = msgCata;
        m.msgText = msgText;
        m.memberId = account.memberId;
        m.deviceId = deviceId;
        m.sceneId = sceneId;
        m.senderId = senderId;
        m.createTime = System.currentTimeMillis();
        box.messages.add(m);
        return m.refrenceId;
    }

    /**
     * Records the system message that offers the receiver the sender's devices (the offer the system
     * message screen asks about and answers with 0x0110).
     *
     * @return the message's text, for the 0x0105 push that tells the receiver
     */
    public static String shareOffer(SdkCloud.Account receiver, SdkCloud.Account sender, List<Long> deviceIds) {
        String text = sender.userName + "向您分享了" + deviceIds.size() + SHARE_ASK;
        long id = add(receiver, SYSTEM, text, deviceIds.get(0), 0, sender.memberId);
        find(of(receiver), id).shared = new ArrayList<>(deviceIds);
        return text;
    }

    static void register() {
        SdkCloud.endpoint("hopeApi/memberMessage/latest", CloudMessages::latest);
        SdkCloud.endpoint("hopeApi/memberMessage/list", CloudMessages::list);
        SdkCloud.endpoint("hopeApi/memberMessage/filter", CloudMessages::filter);
        SdkCloud.endpoint("hopeApi/memberMessage/filterList", CloudMessages::filterList);
        SdkCloud.endpoint("hopeApi/memberMessage/markRead", CloudMessages::markRead);
        SdkCloud.endpoint("hopeApi/memberMessage/clear", CloudMessages::clear);
        SdkCloud.endpoint("hopeApi/memberMessage/config", CloudMessages::config);
        SdkCloud.endpoint("hopeApi/memberMessage/loadConfig", CloudMessages::loadConfig);
        SdkCloud.endpoint("hopeApi/feedback/insert", CloudMessages::feedback);
        SdkTcp.handler(ACCEPT_SHARE, CloudMessages::acceptShare);
    }

    /** The newest message of each category, device first: the summary screen's rows. */
    static JsonObject latest(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        List<Message> rows = new ArrayList<>();
        for (int cata : new int[]{DEVICE, SYSTEM}) {
            rows.addAll(select(of(req.account), m -> m.msgCata == cata, 0, 1));
        }
        return SdkCloud.okRows(rows, "list");
    }

    /** One page (0-based) of one category, newest first: {msgCata, currentPage, pageSize}. */
    static JsonObject list(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        long cata = req.num("msgCata", 0);
        return SdkCloud.okRows(select(of(req.account), m -> m.msgCata == cata, req.num("currentPage", 0), req.num("pageSize", 10)), "rows");
    }

    /** What the device messages can be narrowed to: the account's devices and scenes. */
    static JsonObject filter(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        JsonArray devices = new JsonArray();
        for (CloudDevices.Device d : CloudDevices.of(req.account)) {
            JsonObject o = new JsonObject();
            o.addProperty("bindType", d.bindType);
            o.addProperty("deviceName", d.deviceName);
            o.addProperty("refrenceId", d.refrenceId);
            devices.add(o);
        }
        JsonArray scenes = new JsonArray();
        for (CloudScenes.Scene s : CloudScenes.of(req.account)) {
            JsonObject o = new JsonObject();
            o.addProperty("sceneId", s.refrenceId);
            o.addProperty("sceneName", s.sceneName);
            o.addProperty("refrenceId", s.refrenceId);
            scenes.add(o);
        }
        JsonObject object = new JsonObject();
        object.add("device", devices);
        object.add("scene", scenes);
        return SdkCloud.ok(object);
    }

    /** The device messages about the chosen devices or scenes: {object:{devices:[{deviceId}], scenes:[{sceneId}]}}. */
    static JsonObject filterList(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        JsonElement object = req.dat.getAsJsonObject().get("object");
        if (object == null || !object.isJsonObject()) return SdkCloud.reply(BAD_REQUEST, "筛选条件不能为空");
        Set<Long> devices = ids(object.getAsJsonObject(), "devices", "deviceId");
        Set<Long> scenes = ids(object.getAsJsonObject(), "scenes", "sceneId");
        return SdkCloud.okRows(select(of(req.account),
                m -> m.msgCata == DEVICE && (devices.contains(m.deviceId) || scenes.contains((long) m.sceneId)),
                req.num("currentPage", 0), req.num("pageSize", 10)), "rows");
    }

    static JsonObject markRead(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        Message m = find(of(req.account), req.num("messageId", -1));
        if (m == null) return SdkCloud.reply(NO_SUCH_MESSAGE, "消息不存在");
        m.readStatus = true;
        return SdkCloud.ok("");
    }

    /** Drops every message of one category: {msgCata}. */
    static JsonObject clear(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        long cata = req.num("msgCata", 0);
        if (cata != DEVICE && cata != SYSTEM) return SdkCloud.reply(BAD_REQUEST, "消息类型错误");
        of(req.account).messages.removeIf(m -> m.msgCata == cata);
        JsonObject r = SdkCloud.ok("");
        r.addProperty("message", "清空成功");
        return r;
    }

    /** The receive setting: {receiveMsg: 1 receive, 0 not}. */
    static JsonObject config(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        long receive = req.num("receiveMsg", -1);
        if (receive != 0 && receive != 1) return SdkCloud.reply(BAD_REQUEST, "设置值错误");
        of(req.account).receive = receive == 1;
        return SdkCloud.ok("");
    }

    static JsonObject loadConfig(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        JsonObject o = new JsonObject();
        o.addProperty("receiveMsg", of(req.account).receive ? 1 : 0);
        return SdkCloud.ok(o);
    }

    /** Feedback: {feedImage, feedText, tokenId, userMobile}; the text and a mobile number are needed. */
    static JsonObject feedback(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        String text = req.str("feedText"), mobile = req.str("userMobile");
        if (text == null || text.trim().isEmpty()) return SdkCloud.reply(BAD_REQUEST, "反馈内容不能为空");
        if (mobile == null || !mobile.matches("1\\d{10}")) return SdkCloud.reply(BAD_REQUEST, "手机号码格式错误");
        JsonObject kept = req.dat.getAsJsonObject().deepCopy();
        kept.remove("tokenId");
        kept.addProperty("memberId", req.account.memberId);
        FEEDBACK.add(kept);
        return SdkCloud.ok("");
    }

    /**
     * The receiver answers a share offer: {shareId (sender), devIds, recstu (accepted), msgId}. The
     * offer leaves the receiver's list; accepted, the receiver holds the offered devices as shared
     * ones (bindType 2), declined, it holds none of them. Answered with 0x0110 {status, error?,
     * devIds, recstu, msgId}, header = the sender.
     */
    static void acceptShare(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        SdkCloud.Account receiver = conn.member();
        long sender = body.has("shareId") ? Long.parseLong(body.get("shareId").getAsString()) : 0;
        long msgId = body.has("msgId") ? body.get("msgId").getAsLong() : -1;
        String devIds = body.has("devIds") ? body.get("devIds").getAsString() : "";
        boolean accepted = body.has("recstu") && body.get("recstu").getAsBoolean();
        JsonObject answer = new JsonObject();
        answer.addProperty("devIds", devIds);
        answer.addProperty("recstu", accepted);
        answer.addProperty("msgId", msgId);
        Box box = of(receiver);
        Message offer = find(box, msgId);
        if (offer == null || offer.msgCata != SYSTEM || offer.senderId != sender || !offer.msgText.contains(SHARE_ASK)) {
            answer.addProperty("status", false);
            answer.addProperty("error", NO_SUCH_MESSAGE);
        } else {
            box.messages.remove(offer);
            List<Long> ids = offer.shared != null ? offer.shared : new ArrayList<>();
            for (String id : devIds.split(",")) {
                if (!id.trim().isEmpty() && !ids.contains(Long.parseLong(id.trim()))) ids.add(Long.parseLong(id.trim()));
            }
            share(member(sender), receiver, ids, accepted);
            answer.addProperty("status", true);
        }
        SdkTcp.push(receiver.memberId, ACCEPT_SHARE, sender > 0 ? sender : receiver.memberId, answer);
    }

    /**
     * Gives the receiver the sender's devices it does not hold yet and that are still shared with it
     * (accepted), or takes them back.
     */
    private static void share(SdkCloud.Account sender, SdkCloud.Account receiver, List<Long> ids, boolean accepted) {
        if (sender == null) return;
        for (long id : ids) {
            CloudDevices.Device d = CloudDevices.find(sender, id), held = CloudDevices.find(receiver, id);
            if (!accepted) {
                if (held != null && held.bindType == 2) CloudDevices.of(receiver).remove(held);
                continue;
            }
            if (d == null || held != null || !CloudDevices.shared(sender.memberId, receiver.account, id)) continue;
            CloudDevices.of(receiver).add(CloudDevices.sharedCopy(d));
        }
    }

    private static Message find(Box box, long id) {
        for (Message m : box.messages) if (m.refrenceId == id) return m;
        return null;
    }

    /** The matching messages, newest first, page (0-based) of the given size. */
    private static List<Message> select(Box box, Predicate<Message> which, long page, long size) {
        List<Message> all = new ArrayList<>();
        for (Message m : box.messages) if (which.test(m)) all.add(0, m);
        List<Message> rows = new ArrayList<>();
        size = Math.max(1, size);
        for (long i = Math.max(0, page) * size; i < all.size() && i < (Math.max(0, page) + 1) * size; i++) {
            rows.add(all.get((int) i));
        }
        return rows;
    }

    private static Set<Long> ids(JsonObject object, String key, String field) {
        Set<Long> ids = new HashSet<>();
        JsonElement list = object.get(key);
        if (list == null || !list.isJsonArray()) return ids;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get(field) : null;
            if (id != null && !id.isJsonNull()) ids.add(id.getAsLong());
        }
        return ids;
    }
}
