// Stand-in for the camera cloud's open API (https://open.ys7.com/api/lapp/...), reached through the JVM's
// HTTPS proxy settings and TlsFront. Like the cloud it hands out app tokens for an app key and secret
// (the stand-in registers each app the first time it is asked for, with the secret then given; a
// later ask must bring the same secret), keeps each app's sub-accounts (ram account create / get) and
// their tokens (ram token get), and lists the cameras of the account a token belongs to (device list,
// used by the EZ SDK stand-in). Everything is in memory; cameras come onto an account with addCamera.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class Ys7Cloud {
    public static final String HOST = "open.ys7.com";
    private static final long TOKEN_LIFE = TimeUnit.DAYS.toMillis(7);

    private static class Account {
        final String appKey, accountId, accountName, password;

        Account(String appKey, String accountId, String accountName, String password) {
            this.appKey = appKey;
            this.accountId = accountId;
            this.accountName = accountName;
            this.password = password;
        }
    }

    private static final AtomicLong IDS = new AtomicLong(1000);
    /** appKey -> appSecret */
    private static final Map<String, String> APPS = new ConcurrentHashMap<>();
    /** app token -> appKey */
    private static final Map<String, String> APP_TOKENS = new ConcurrentHashMap<>();
    /** appKey + "/" + accountName -> account; accountId -> account */
    private static final Map<String, Account> ACCOUNTS = new ConcurrentHashMap<>();
    private static final Map<String, Account> BY_ID = new ConcurrentHashMap<>();
    /** account token -> account */
    private static final Map<String, Account> ACCOUNT_TOKENS = new ConcurrentHashMap<>();
    /** accountName -> its cameras */
    private static final Map<String, List<JsonObject>> CAMERAS = new ConcurrentHashMap<>();

    static void register() {
        StandIns.site(HOST, Ys7Cloud::handle);
        TlsFront.start();
    }

    /** Puts a camera on the cloud account accountName (online). */
    public static void addCamera(String accountName, String serial, String name) {
        JsonObject d = new JsonObject();
        d.addProperty("deviceSerial", serial);
        d.addProperty("deviceName", name);
        d.addProperty("status", 1);
        CAMERAS.computeIfAbsent(accountName, k -> new CopyOnWriteArrayList<>()).add(d);
    }

    private static String handle(String path, Map<String, String> query, Form form) {
        switch (path) {
            case "/api/lapp/token/get": {
                String key = form.get("appKey"), secret = form.get("appSecret");
                if (empty(key) || empty(secret)) return reply("10001", "参数错误", null);
                // An app key not seen before is registered here with whatever secret comes first,
                // while the real open API only accepts app keys created on its platform.
                if (!secret.equals(APPS.computeIfAbsent(key, k -> secret))) {
                    return reply("10030", "appKey和appSecret不匹配", null);
                }
                String token = "at." + UUID.randomUUID();
                APP_TOKENS.put(token, key);
                return reply("200", "操作成功!", token(token));
            }
            case "/api/lapp/ram/account/create": {
                String app = APP_TOKENS.get(String.valueOf(form.get("accessToken")));
                if (app == null) return reply("10002", "accessToken异常或过期", null);
                String name = form.get("accountName"), password = form.get("password");
                if (empty(name) || empty(password)) return reply("10001", "参数错误", null);
                if (ACCOUNTS.containsKey(app + "/" + name)) return reply("110034", "子账户名已存在", null);
                Account a = new Account(app, String.valueOf(IDS.incrementAndGet()), name, password);
                ACCOUNTS.put(app + "/" + name, a);
                BY_ID.put(a.accountId, a);
                JsonObject data = new JsonObject();
                data.addProperty("accountId", a.accountId);
                return reply("200", "操作成功!", data);
            }
            case "/api/lapp/ram/account/get": {
                String app = APP_TOKENS.get(String.valueOf(form.get("accessToken")));
                if (app == null) return reply("10002", "accessToken异常或过期", null);
                Account a = form.get("accountId") != null ? BY_ID.get(form.get("accountId"))
                        : ACCOUNTS.get(app + "/" + form.get("accountName"));
                if (a == null || !a.appKey.equals(app)) return reply("110031", "子账户不存在", null);
                JsonObject data = new JsonObject();
                data.addProperty("accountId", a.accountId);
                data.addProperty("accountName", a.accountName);
                data.addProperty("appKey", a.appKey);
                data.addProperty("accountStatus", 1);
                return reply("200", "操作成功!", data);
            }
            case "/api/lapp/ram/token/get": {
                String app = APP_TOKENS.get(String.valueOf(form.get("accessToken")));
                if (app == null) return reply("10002", "accessToken异常或过期", null);
                Account a = BY_ID.get(String.valueOf(form.get("accountId")));
                if (a == null || !a.appKey.equals(app)) return reply("110031", "子账户不存在", null);
                String token = "ra." + UUID.randomUUID();
                ACCOUNT_TOKENS.put(token, a);
                return reply("200", "操作成功!", token(token));
            }
            case "/api/lapp/device/list": {
                Account a = ACCOUNT_TOKENS.get(String.valueOf(form.get("accessToken")));
                if (a == null) return reply("10002", "accessToken异常或过期", null);
                JsonArray data = new JsonArray();
                // Paging parameters are ignored and every camera comes back in one list with no
                // page object, unlike the real device list, which pages its results.
                for (JsonObject d : CAMERAS.getOrDefault(a.accountName, new CopyOnWriteArrayList<>())) data.add(d);
                return reply("200", "操作成功!", data);
            }
            default:
                return null;
        }
    }

    private static JsonObject token(String token) {
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", token);
        data.addProperty("expireTime", System.currentTimeMillis() + TOKEN_LIFE);
        return data;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String reply(String code, String msg, com.google.gson.JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (data != null) o.add("data", data);
        return o.toString();
    }
}
