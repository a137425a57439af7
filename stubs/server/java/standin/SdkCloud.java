// Stand-in for the smart-life SDK cloud's HTTP side (https://sdk-server.example, reached through the
// JVM's proxy settings): the accounts it learns from joining / login, their tokens and profiles, kept
// in memory. Answers in the envelope the app's beans read: code (100000 = success), message, object,
// rows / list. The other parts of the cloud (devices, scenes, messages, music) register beside it.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class SdkCloud {
    public static final String HOST = "sdk-server.example";
    public static final int OK = 100000;
    static final Gson GSON = new Gson();

    /** An endpoint: the request's dat (parsed) and the form, to the reply. */
    public interface Endpoint {
        JsonObject answer(Request req) throws Exception;
    }

    /** What one call brought: its dat, the account its token names (null when none), the form. */
    public static class Request {
        public final JsonElement dat;
        public final Account account;
        public final Form form;

        Request(JsonElement dat, Account account, Form form) {
            this.dat = dat;
            this.account = account;
            this.form = form;
        }

        public String str(String key) {
            JsonElement e = dat.isJsonObject() ? dat.getAsJsonObject().get(key) : null;
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        public long num(String key, long def) {
            String s = str(key);
            return s == null || s.isEmpty() ? def : Long.parseLong(s);
        }
    }

    public static class Account {
        public final long memberId;
        public String account;
        public String userId;
        public String password; // Base64, as the app sends it
        public String token;
        public String userName;
        public String userHeader = "";
        public String userBirth = "";

        Account(long memberId, String account) {
            this.memberId = memberId;
            this.account = account;
            this.userName = account;
        }
    }

    static final AtomicLong IDS = new AtomicLong(1000);
    static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    static final Map<String, Account> BY_TOKEN = new ConcurrentHashMap<>();
    static final Map<String, Endpoint> ENDPOINTS = new ConcurrentHashMap<>();

    public static void endpoint(String path, Endpoint e) {
        ENDPOINTS.put(path.startsWith("/") ? path : "/" + path, e);
    }

    static void register() {
        StandIns.site(HOST, SdkCloud::handle);
        endpoint("hopeApi/member/joining", SdkCloud::joining);
        endpoint("hopeApi/member/login", SdkCloud::login);
        endpoint("hopeApi/member/logout", SdkCloud::logout);
    }

    static String handle(String path, Map<String, String> query, Form form) throws Exception {
        Endpoint e = ENDPOINTS.get(path);
        if (e == null) return null;
        String raw = form.get("dat");
        JsonElement dat = parse(raw == null ? "" : raw);
        return GSON.toJson(e.answer(new Request(dat, accountOf(dat), form)));
    }

    private static JsonElement parse(String raw) {
        try {
            return JsonParser.parseString(raw);
        } catch (RuntimeException notJson) {
            return new com.google.gson.JsonPrimitive(raw);
        }
    }

    /** The account whose token the request carries: as "tokenId" in an object, or as the whole dat. */
    private static Account accountOf(JsonElement dat) {
        String token = null;
        if (dat.isJsonObject() && dat.getAsJsonObject().has("tokenId")) {
            token = dat.getAsJsonObject().get("tokenId").getAsString();
        } else if (dat.isJsonPrimitive()) {
            token = dat.getAsString();
        }
        if (token == null) return null;
        token = token.replace("\"", "");
        return BY_TOKEN.get(token);
    }

    public static JsonObject ok(Object object) {
        JsonObject r = reply(OK, "操作成功");
        r.add("object", GSON.toJsonTree(object));
        return r;
    }

    public static JsonObject okRows(Iterable<?> rows, String key) {
        JsonObject r = reply(OK, "操作成功");
        JsonArray a = new JsonArray();
        for (Object o : rows) a.add(GSON.toJsonTree(o));
        r.add(key, a);
        return r;
    }

    public static JsonObject reply(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
    }

    /** The answer to a call whose token names no logged-in account. */
    public static JsonObject notLoggedIn() {
        return reply(200001, "登录已失效，请重新登录");
    }

    private static JsonObject session(Account a) {
        BY_TOKEN.values().remove(a);
        a.token = UUID.randomUUID().toString();
        BY_TOKEN.put(Base64.getEncoder().encodeToString(a.token.getBytes(StandardCharsets.UTF_8)), a);
        JsonObject o = new JsonObject();
        o.addProperty("tokenId", a.token);
        o.addProperty("memberId", a.memberId);
        return ok(o);
    }

    /**
     * Third-party open login: the account joins under the platform's user id, which is also its first
     * password (in the app's Base64 form), or logs in again with it.
     */
    static JsonObject joining(Request req) {
        String account = req.str("userAccount"), userId = req.str("userId");
        if (account == null || account.isEmpty() || userId == null || userId.isEmpty()) {
            return reply(200002, "唯一编码或者用户名不能为空");
        }
        Account a = ACCOUNTS.computeIfAbsent(account, k -> new Account(IDS.incrementAndGet(), k));
        synchronized (a) {
            if (a.userId == null) {
                a.userId = userId;
                // a joined account starts with the platform's user id as its password
                a.password = Base64.getEncoder().encodeToString(userId.getBytes(StandardCharsets.UTF_8));
            }
            if (!a.userId.equals(userId)) return reply(200003, "该账号已绑定其他平台用户");
            return session(a);
        }
    }

    /** Account login: the account must exist and the Base64 password must be the one it holds. */
    static JsonObject login(Request req) {
        Account a = ACCOUNTS.get(String.valueOf(req.str("loginAccount")));
        if (a == null || a.password == null || !a.password.equals(req.str("loginPasswd"))) {
            return reply(200004, "账号或密码错误");
        }
        return session(a);
    }

    static JsonObject logout(Request req) {
        if (req.account == null) return notLoggedIn();
        BY_TOKEN.values().remove(req.account);
        req.account.token = null;
        return ok("");
    }
}
