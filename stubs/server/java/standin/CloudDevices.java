// Part of the SDK cloud stand-in (see SdkCloud): the devices the accounts have bound, kept in memory.
// The device endpoints register here; the scene and music parts read the devices from here.
// Device calls: hopeApi/catalog/list (the cloud's product catalogue), device/binding (binds the
// scanned QR payload), device/list (own = bindType 1 / shared = 2, paged), device/search (all of the
// account's devices, paged), device/load (one device's details) and the TCP share messages 0x0105
// (share) and 0x0200 (cancel share).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class CloudDevices {
    /** A bound device as the cloud knows it. */
    public static class Device {
        public final long refrenceId;
        public String deviceName;
        public String deviceMark;
        public String deviceSN;
        public String uuid;
        public String cataName;
        public String cataImage = "";
        public String comName;
        /** 1 = bound by the account itself, 2 = shared with it. */
        public int bindType = 1;
        public int onlineStatus = 1;
        public long ownerId;
        public String playerType;
        public String macAddress = "";
        /**
         * The player state the device reports (the status-profile keys of the TCP notes, §6); the device
         * rows read it as deviceProfile. A shared copy holds the same object as the owner's.
         */
        public JsonObject profile = new JsonObject();

        public Device(long refrenceId) {
            this.refrenceId = refrenceId;
            for (String key : Arrays.asList("status", "effect", "source", "skip", "skin", "locale")) {
                profile.addProperty(key, 0);
            }
            profile.addProperty("model", 2);
            profile.addProperty("setvol", 50);
        }
    }

    /** A share sent over TCP 0x0105: who shared which devices with which phone. */
    public static class Share {
        public final long senderId;
        public final String receiver;
        public final List<Long> deviceIds;
        public final long time = System.currentTimeMillis();

        Share(long senderId, String receiver, List<Long> deviceIds) {
            this.senderId = senderId;
            this.receiver = receiver;
            this.deviceIds = deviceIds;
        }
    }

    /** The platform id the app's rows look for in "platforms" (DeviceItemViewModel, DirectorUtil). */
    static final long PLATFORM_ID = 774702725827940352L;
    /** The catalogue root the category screen asks for (DeviceInfoManager.PARENTID). */
    static final long CATALOG_ROOT = 753396045774098432L;
    /** The cloud's product catalogue: the device categories under the root, name to picture. */
    static final Map<String, String> CATALOG = new LinkedHashMap<>();

    static {
        CATALOG.put("智能音箱", "");
        CATALOG.put("背景音乐主机", "");
        CATALOG.put("智能面板", "");
    }

    static final AtomicLong IDS = new AtomicLong(759103926464974800L);
    /** Devices by member id. */
    static final Map<Long, List<Device>> BY_MEMBER = new ConcurrentHashMap<>();
    /** Every share received, oldest first. */
    public static final List<Share> SHARES = new CopyOnWriteArrayList<>();

    public static List<Device> of(SdkCloud.Account account) {
        return BY_MEMBER.computeIfAbsent(account.memberId, k -> new CopyOnWriteArrayList<>());
    }

    public static Device find(SdkCloud.Account account, long refrenceId) {
        for (Device d : of(account)) if (d.refrenceId == refrenceId) return d;
        return null;
    }

    static void register() {
        SdkCloud.endpoint("hopeApi/catalog/list", CloudDevices::catalog);
        SdkCloud.endpoint("hopeApi/device/binding", CloudDevices::binding);
        SdkCloud.endpoint("hopeApi/device/list", CloudDevices::list);
        SdkCloud.endpoint("hopeApi/device/search", CloudDevices::search);
        SdkCloud.endpoint("hopeApi/device/load", CloudDevices::load);
        SdkTcp.handler(0x0105, CloudDevices::share);
        SdkTcp.handler(0x0200, CloudDevices::cancelShare);
    }

    /** The categories under parentId, one page of defaultPageSize. */
    static JsonObject catalog(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        List<JsonObject> rows = new ArrayList<>();
        if (req.num("parentId", 0) == CATALOG_ROOT) {
            long id = CATALOG_ROOT;
            for (Map.Entry<String, String> e : CATALOG.entrySet()) {
                JsonObject row = new JsonObject();
                row.addProperty("refrenceId", ++id);
                row.addProperty("parentId", CATALOG_ROOT);
                row.addProperty("cataName", e.getKey());
                row.addProperty("cataImage", e.getValue());
                rows.add(row);
            }
        }
        return SdkCloud.okRows(page(rows, req.num("currentPage", 1), req.num("defaultPageSize", 10)), "rows");
    }

    /**
     * Binds the device a QR payload names (its deviceSN, else its uuid) to the account. A device bound
     * by another account is refused; binding one's own device again answers its existing id.
     */
    static JsonObject binding(SdkCloud.Request req) {
        SdkCloud.Account a = req.account;
        if (a == null) return SdkCloud.notLoggedIn();
        String sn = req.str("deviceSN"), uuid = req.str("uuid");
        String key = sn != null && !sn.isEmpty() ? sn : uuid;
        if (key == null || key.isEmpty()) return SdkCloud.reply(200024, "设备编号不能为空");
        synchronized (BY_MEMBER) {
            for (List<Device> devices : BY_MEMBER.values()) {
                for (Device d : devices) {
                    if (d.bindType != 1 || !key.equals(d.deviceSN != null && !d.deviceSN.isEmpty() ? d.deviceSN : d.uuid)) continue;
                    if (d.ownerId != a.memberId) return SdkCloud.reply(200026, "该设备已被其他账号绑定");
                    return bound(d);
                }
            }
            Device d = new Device(IDS.incrementAndGet());
            d.ownerId = a.memberId;
            d.deviceSN = sn;
            d.uuid = uuid;
            d.deviceName = req.str("deviceName") == null ? key : req.str("deviceName");
            d.cataName = req.str("deviceCata");
            d.cataImage = CATALOG.getOrDefault(d.cataName, "");
            d.comName = req.str("comName");
            d.playerType = req.str("playerType");
            of(a).add(d);
            return bound(d);
        }
    }

    private static JsonObject bound(Device d) {
        JsonObject o = new JsonObject();
        o.addProperty("refrenceId", d.refrenceId);
        o.addProperty("authCode", SdkTcp.md5(d.refrenceId + ":" + d.ownerId).substring(0, 8));
        return SdkCloud.ok(o);
    }

    /** The device tab's list: the account's devices of one bindType, one page. */
    static JsonObject list(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        long bindType = req.num("bindType", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (Device d : of(req.account)) {
            if (d.bindType != bindType) continue;
            JsonObject row = row(d);
            row.addProperty("deviceId", d.refrenceId);
            row.addProperty("deviceProfile", d.profile.toString());
            row.addProperty("displayName", d.deviceMark == null || d.deviceMark.isEmpty() ? d.deviceName : d.deviceMark);
            rows.add(row);
        }
        return SdkCloud.okRows(page(rows, req.num("currentPage", 1), req.num("pageSize", 10)), "rows");
    }

    /** All of the account's devices (own and shared), one page: the share choice and the manage list. */
    static JsonObject search(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        List<JsonObject> rows = new ArrayList<>();
        for (Device d : of(req.account)) {
            JsonObject row = row(d);
            row.addProperty("refrenceId", d.refrenceId);
            row.addProperty("deviceId", d.refrenceId);
            rows.add(row);
        }
        return SdkCloud.okRows(page(rows, req.num("currentPage", 1), req.num("pageSize", 10)), "rows");
    }

    /** One device's details, as the account holds it (own or shared). */
    static JsonObject load(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        Device d = find(req.account, req.num("refrenceId", 0));
        if (d == null) return SdkCloud.reply(200027, "设备不存在");
        JsonObject o = new JsonObject();
        o.addProperty("refrenceId", d.refrenceId);
        o.addProperty("deviceName", d.deviceName);
        o.addProperty("deviceMark", d.deviceMark);
        o.addProperty("cataName", d.cataName);
        o.addProperty("cataImage", d.cataImage);
        o.addProperty("comName", d.comName);
        o.addProperty("deviceSN", d.deviceSN);
        o.addProperty("macAddress", d.macAddress);
        o.addProperty("bindType", d.bindType);
        return SdkCloud.ok(o);
    }

    private static JsonObject row(Device d) {
        JsonObject row = new JsonObject();
        row.addProperty("bindType", d.bindType);
        row.addProperty("deviceName", d.deviceName);
        row.addProperty("deviceMark", d.deviceMark);
        row.addProperty("cataImage", d.cataImage);
        row.addProperty("onlineStatus", d.onlineStatus == 1);
        JsonArray platforms = new JsonArray();
        if (d.uuid != null && !d.uuid.isEmpty()) {
            JsonObject p = new JsonObject();
            p.addProperty("platformId", PLATFORM_ID);
            p.addProperty("uuid", d.uuid);
            platforms.add(p);
        }
        row.add("platforms", platforms);
        return row;
    }

    private static <T> List<T> page(List<T> all, long currentPage, long pageSize) {
        long from = Math.max(0, (currentPage - 1) * pageSize);
        if (pageSize <= 0 || from >= all.size()) return new ArrayList<>();
        return all.subList((int) from, (int) Math.min(all.size(), from + pageSize));
    }

    /**
     * 0x0105 share: {"receive":"phone1,phone2", "share":[{"refrenceId", "uuid"}, ...]}. Each phone's share
     * of the sender's own devices among them is recorded; a phone with an account gets a system message
     * offering them (the devices come with its acceptance, 0x0110) and is pushed the offer (0x0105
     * {"msgText", "devId"}, header = the sender).
     */
    static void share(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        SdkCloud.Account sender = conn.member();
        List<Device> devices = new ArrayList<>();
        for (JsonElement e : body.has("share") ? body.getAsJsonArray("share") : new JsonArray()) {
            JsonObject o = e.getAsJsonObject();
            Device d = o.has("refrenceId") ? find(sender, o.get("refrenceId").getAsLong()) : null;
            if (d != null && d.bindType == 1) devices.add(d);
        }
        String receive = body.has("receive") ? body.get("receive").getAsString() : "";
        if (devices.isEmpty() || receive.isEmpty()) {
            conn.answer(0x0105, headerId, 50001);
            return;
        }
        List<Long> ids = new ArrayList<>();
        for (Device d : devices) ids.add(d.refrenceId);
        StringBuilder devIds = new StringBuilder();
        for (Long id : ids) devIds.append(devIds.length() == 0 ? "" : ",").append(id);
        for (String phone : receive.split("[,、]")) {
            phone = phone.trim();
            if (phone.isEmpty() || phone.equals(sender.account)) continue;
            SHARES.add(new Share(sender.memberId, phone, new CopyOnWriteArrayList<>(ids)));
            SdkCloud.Account to = SdkCloud.ACCOUNTS.get(phone);
            if (to == null) continue;
            JsonObject offer = new JsonObject();
            offer.addProperty("msgText", CloudMessages.shareOffer(to, sender, ids));
            offer.addProperty("devId", devIds.toString());
            SdkTcp.push(to.memberId, 0x0105, sender.memberId, offer);
        }
        conn.answer(0x0105, headerId, 50000);
    }

    /** The receiver's copy of a shared device (bindType 2); it holds the same player state as the owner's. */
    static Device sharedCopy(Device d) {
        Device copy = new Device(d.refrenceId);
        copy.deviceName = d.deviceName;
        copy.deviceMark = d.deviceMark;
        copy.deviceSN = d.deviceSN;
        copy.uuid = d.uuid;
        copy.cataName = d.cataName;
        copy.cataImage = d.cataImage;
        copy.comName = d.comName;
        copy.playerType = d.playerType;
        copy.macAddress = d.macAddress;
        copy.onlineStatus = d.onlineStatus;
        copy.ownerId = d.ownerId;
        copy.profile = d.profile;
        copy.bindType = 2;
        return copy;
    }

    /** Whether a share of the device from the sender to the phone is still on record. */
    static boolean shared(long senderId, String receiver, long deviceId) {
        for (Share s : SHARES) if (s.senderId == senderId && s.receiver.equals(receiver) && s.deviceIds.contains(deviceId)) return true;
        return false;
    }

    /**
     * 0x0200 cancel share: {"share":[{"devId", "direct"}, ...]}. direct 1: the sender takes back a device
     * it shared, from every receiver; otherwise the receiver gives up a device shared with it. The share
     * records lose the device and the receivers their copy; the common answer says whether any was found.
     */
    static void cancelShare(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        SdkCloud.Account me = conn.member();
        boolean found = false;
        for (JsonElement e : body.has("share") ? body.getAsJsonArray("share") : new JsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("devId")) continue;
            Long id = Long.parseLong(o.get("devId").getAsString());
            boolean sender = o.has("direct") && o.get("direct").getAsInt() == 1;
            for (Share s : SHARES) {
                if (!(sender ? s.senderId == me.memberId : s.receiver.equals(me.account)) || !s.deviceIds.remove(id)) continue;
                found = true;
                if (s.deviceIds.isEmpty()) SHARES.remove(s);
                SdkCloud.Account to = SdkCloud.ACCOUNTS.get(s.receiver);
                Device held = to == null ? null : find(to, id);
                if (held != null && held.bindType == 2) of(to).remove(held);
            }
        }
        conn.answer(0x0200, headerId, found ? 50000 : 50001);
    }
}
