// Stand-in for the smart-life SDK cloud's account part (the "me" tab and com.app.settings): profile
// load, avatar upload (kept and served back at http://sdk-server.example/files/<name>), birthday,
// password change, SMS codes (the codes "sent" are logged per phone, as an SMS gateway's log would),
// validating the current phone and binding a new one, and the third-party bindings. State is kept on
// SdkCloud's accounts and here, in memory, from what the app sent.
package standin;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CloudAccount {
    /** One SMS code request: where it went and the code it carried. */
    static class Code {
        final String phone, code;

        Code(String phone, String code) {
            this.phone = phone;
            this.code = code;
        }
    }

    /** A third-party platform account bound to a member (UnionBindInfo): 1 WeChat, 2 QQ, 3 Weibo. */
    public static class Binding {
        public int bindType;
        public boolean bindState;
        public long refrenceId;
    }

    static final SecureRandom RANDOM = new SecureRandom();
    /** Code requests by the uuid answered to code/send. */
    static final Map<String, Code> CODES = new ConcurrentHashMap<>();
    /** The SMS gateway's log: the codes sent, per phone, oldest first. */
    static final Map<String, List<String>> SENT = new ConcurrentHashMap<>();
    /** Members that proved their current phone (account/validate) and may bind a new one. */
    static final Map<Long, Boolean> PHONE_PROVEN = new ConcurrentHashMap<>();
    static final Map<Long, List<Binding>> BINDINGS = new ConcurrentHashMap<>();
    /** Uploaded avatars by file name. */
    static final Map<String, byte[]> FILES = new ConcurrentHashMap<>();

    /** Learns the account endpoints; the avatars are served from the HTTP server's /files/ path. */
    static void register(HttpServer http) {
        SdkCloud.endpoint("hopeApi/profile/load/", CloudAccount::load);
        SdkCloud.endpoint("hopeApi/profile/header", CloudAccount::header);
        SdkCloud.endpoint("hopeApi/profile/birth", CloudAccount::birth);
        SdkCloud.endpoint("hopeApi/account/passwd", CloudAccount::passwd);
        SdkCloud.endpoint("hopeApi/code/send", CloudAccount::sendCode);
        SdkCloud.endpoint("hopeApi/account/validate", CloudAccount::validate);
        SdkCloud.endpoint("hopeApi/account/binding", CloudAccount::binding);
        SdkCloud.endpoint("/hopeApi/union/list", CloudAccount::unionList);
        SdkCloud.endpoint("/hopeApi/union/unbind", CloudAccount::unbind);
        http.createContext("/files/", ex -> {
            String host = ex.getRequestURI().getHost();
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            byte[] file = SdkCloud.HOST.equals(host) ? FILES.get(name) : null;
            ex.getResponseHeaders().set("Content-Type", "image/jpeg");
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (file != null) os.write(file);
            }
        });
    }

    /** The last SMS code sent to the phone, or null, as the SMS gateway's log shows it. */
    public static String lastCodeSentTo(String phone) {
        List<String> sent = SENT.get(phone);
        return sent == null || sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    // ---- the endpoints ----

    static JsonObject load(SdkCloud.Request req) {
        SdkCloud.Account a = req.account;
        if (a == null) return SdkCloud.notLoggedIn();
        JsonObject o = new JsonObject();
        o.addProperty("userAccount", a.account);
        o.addProperty("userName", a.userName);
        o.addProperty("userHeader", a.userHeader);
        o.addProperty("userBirth", a.userBirth);
        return SdkCloud.ok(o);
    }

    /** The avatar comes as the file part the dat's userHeader names; the answer is its URL. */
    static JsonObject header(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        byte[] image = req.form.files.get(String.valueOf(req.str("userHeader")));
        if (image == null || image.length == 0) return SdkCloud.reply(200010, "请选择头像图片");
        String name = req.account.memberId + "-" + UUID.randomUUID() + ".jpg";
        FILES.put(name, image);
        req.account.userHeader = "http://" + SdkCloud.HOST + "/files/" + name;
        return SdkCloud.ok(req.account.userHeader);
    }

    static JsonObject birth(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        String birth = req.str("userBirth");
        if (birth == null || !birth.matches("\\d{4}-\\d{2}-\\d{2}")) return SdkCloud.reply(200011, "生日格式错误");
        req.account.userBirth = birth;
        return SdkCloud.ok("");
    }

    /** The old password (Base64) must be the one the account holds; the new one then logs in. */
    static JsonObject passwd(SdkCloud.Request req) {
        SdkCloud.Account a = req.account;
        if (a == null) return SdkCloud.notLoggedIn();
        String old = req.str("userPwd"), next = req.str("newPasswd");
        if (next == null || next.isEmpty()) return SdkCloud.reply(200012, "新密码不能为空");
        synchronized (a) {
            if (a.password == null || !a.password.equals(old)) return SdkCloud.reply(200013, "原密码错误");
            a.password = next;
        }
        return SdkCloud.ok("");
    }

    /** dat is the bare phone number; the code goes to the gateway's log, the answer is its uuid. */
    static JsonObject sendCode(SdkCloud.Request req) {
        String phone = req.dat.isJsonPrimitive() ? req.dat.getAsString() : "";
        if (!phone.matches("1\\d{10}")) return SdkCloud.reply(200014, "手机号码格式错误");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        String uuid = UUID.randomUUID().toString();
        CODES.put(uuid, new Code(phone, code));
        SENT.computeIfAbsent(phone, k -> new CopyOnWriteArrayList<>()).add(code);
        return SdkCloud.ok(uuid);
    }

    /** True when uuid names a code sent to phone and authCode is that code; a code is used once. */
    private static boolean codeMatches(SdkCloud.Request req, String phone) {
        String uuid = req.str("uuid");
        Code c = uuid == null ? null : CODES.get(uuid);
        if (c == null || !c.phone.equals(phone) || !c.code.equals(req.str("authCode"))) return false;
        CODES.remove(uuid);
        return true;
    }

    /** The member proves the phone its account is: the code sent to it. */
    static JsonObject validate(SdkCloud.Request req) {
        SdkCloud.Account a = req.account;
        if (a == null) return SdkCloud.notLoggedIn();
        if (!a.account.equals(req.str("receiver"))) return SdkCloud.reply(200015, "手机号码与当前账号不符");
        if (!codeMatches(req, a.account)) return SdkCloud.reply(200016, "验证码错误");
        PHONE_PROVEN.put(a.memberId, true);
        return SdkCloud.ok("验证成功");
    }

    /** After validate, the account moves to the new phone the code was sent to; answers that phone. */
    static JsonObject binding(SdkCloud.Request req) {
        SdkCloud.Account a = req.account;
        if (a == null) return SdkCloud.notLoggedIn();
        String phone = String.valueOf(req.str("receiver"));
        if (PHONE_PROVEN.get(a.memberId) == null) return SdkCloud.reply(200017, "请先验证当前手机号");
        if (!codeMatches(req, phone)) return SdkCloud.reply(200016, "验证码错误");
        synchronized (SdkCloud.ACCOUNTS) {
            if (SdkCloud.ACCOUNTS.containsKey(phone)) return SdkCloud.reply(200018, "该手机号已被注册");
            SdkCloud.ACCOUNTS.remove(a.account);
            a.account = phone;
            SdkCloud.ACCOUNTS.put(phone, a);
        }
        PHONE_PROVEN.remove(a.memberId);
        return SdkCloud.ok(phone);
    }

    /**
     * The member's third-party bindings. Kept plain: member/joining does not say which platform the
     * user came from, so an account that joined through it (it has a platform userId) holds one
     * binding, counted as WeChat (bindType 1); an unbound binding stays listed with bindState false.
     */
    static List<Binding> bindingsOf(SdkCloud.Account a) {
        return BINDINGS.computeIfAbsent(a.memberId, k -> {
            List<Binding> list = new CopyOnWriteArrayList<>();
            if (a.userId != null) {
                Binding b = new Binding();
                b.bindType = 1;
                b.bindState = true;
                b.refrenceId = SdkCloud.IDS.incrementAndGet();
                list.add(b);
            }
            return list;
        });
    }

    static JsonObject unionList(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        return SdkCloud.okRows(new ArrayList<>(bindingsOf(req.account)), "list");
    }

    static JsonObject unbind(SdkCloud.Request req) {
        if (req.account == null) return SdkCloud.notLoggedIn();
        long id = req.num("refrenceId", -1);
        for (Binding b : bindingsOf(req.account)) {
            if (b.refrenceId == id && b.bindState) {
                b.bindState = false;
                return SdkCloud.ok("");
            }
        }
        return SdkCloud.reply(200019, "未找到该绑定");
    }
}
