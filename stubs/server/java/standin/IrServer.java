// Stand-in for the IR remote server (https://203.0.113.10:5678/RemoteControlServer, com.garletix's
// Configs.baseUrl), reached through the JVM's proxy settings. It commands the IR blasters: each pulse it
// is asked to send is recorded per blaster (sent()); it keeps the learned remotes' keys (saveRemote) and
// each blaster's remotes (createDevInfRel / findDevInfRelListByDevice / deleteDevInfRel), in memory.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class IrServer {
    public static final String HOST = "203.0.113.10:5678";
    private static final String ROOT = "/RemoteControlServer";

    /** One pulse a blaster was told to send. */
    public static class Pulse {
        public final String fre;
        public final String pulse;

        Pulse(String fre, String pulse) {
            this.fre = fre;
            this.pulse = pulse;
        }
    }

    private static final AtomicInteger IDS = new AtomicInteger(5000);
    private static final Map<String, List<Pulse>> SENT = new ConcurrentHashMap<>();
    /** learned remote rid -> its keys */
    private static final Map<Integer, List<JsonObject>> LEARNED = new ConcurrentHashMap<>();
    /** learned remote "deviceId/rname" -> rid */
    private static final Map<String, Integer> LEARNED_RID = new ConcurrentHashMap<>();
    /** blaster deviceId -> its remotes (relations) */
    private static final Map<String, List<JsonObject>> RELATIONS = new ConcurrentHashMap<>();

    static void register() {
        StandIns.site(HOST, IrServer::handle);
    }

    /** The pulses blaster deviceId was told to send, oldest first. */
    public static List<Pulse> sent(String deviceId) {
        List<Pulse> list = SENT.get(deviceId);
        return list == null ? Collections.<Pulse>emptyList() : new ArrayList<>(list);
    }

    private static String handle(String path, Map<String, String> query, Form form) {
        if (!path.startsWith(ROOT + "/")) return null;
        switch (path.substring(ROOT.length())) {
            case "/infraredTcp/sentInfraredCode": {
                String deviceId = form.get("deviceId");
                if (empty(deviceId) || form.get("pulse") == null) return error("1");
                SENT.computeIfAbsent(deviceId, k -> new CopyOnWriteArrayList<>()).add(new Pulse(form.get("fre"), form.get("pulse")));
                return ok().toString();
            }
            case "/remote/saveRemote": {
                String deviceId = form.get("deviceId"), fkey = form.get("fkey");
                if (empty(deviceId) || empty(fkey) || empty(form.get("rname"))) return error("1");
                int rid = LEARNED_RID.computeIfAbsent(deviceId + "/" + form.get("rname"), k -> IDS.incrementAndGet());
                List<JsonObject> keys = LEARNED.computeIfAbsent(rid, k -> new CopyOnWriteArrayList<>());
                keys.removeIf(k -> fkey.equals(k.get("fkey").getAsString()));
                JsonObject key = new JsonObject();
                key.addProperty("id", IDS.incrementAndGet());
                key.addProperty("rid", rid);
                key.addProperty("fkey", fkey);
                key.addProperty("fname", form.get("fname"));
                key.addProperty("pulse", form.get("pulse"));
                keys.add(key);
                JsonObject reply = ok();
                reply.addProperty("rid", rid);
                return reply.toString();
            }
            case "/studay/findStudyCodeByRid": {
                List<JsonObject> keys = LEARNED.get(parse(form.get("rid")));
                if (keys == null) return error("2");
                JsonArray data = new JsonArray();
                keys.forEach(data::add);
                JsonObject reply = ok();
                reply.add("data", data);
                return reply.toString();
            }
            case "/remote/createDevInfRel": {
                String deviceId = form.get("deviceId");
                if (empty(deviceId) || empty(form.get("rid"))) return error("1");
                JsonObject rel = new JsonObject();
                rel.addProperty("id", String.valueOf(IDS.incrementAndGet()));
                rel.addProperty("rid", parse(form.get("rid")));
                rel.addProperty("deviceId", deviceId);
                rel.addProperty("infraredType", parse(form.get("infraredType")));
                rel.addProperty("rname", form.get("rname"));
                rel.addProperty("state", 1);
                RELATIONS.computeIfAbsent(deviceId, k -> new CopyOnWriteArrayList<>()).add(rel);
                JsonObject reply = ok();
                reply.addProperty("id", rel.get("id").getAsString());
                return reply.toString();
            }
            case "/remote/findDevInfRelListByDevice": {
                String deviceId = form.get("deviceId");
                if (empty(deviceId)) return error("1");
                JsonArray rels = new JsonArray();
                RELATIONS.getOrDefault(deviceId, Collections.emptyList()).forEach(rels::add);
                JsonObject device = new JsonObject();
                device.addProperty("id", parse(deviceId));
                device.add("deviceInfraredRelationTemps", rels);
                JsonObject reply = ok();
                reply.add("infraredTreasure", device);
                return reply.toString();
            }
            case "/remote/deleteDevInfRel": {
                String relId = form.get("relId");
                for (List<JsonObject> rels : RELATIONS.values()) {
                    if (rels.removeIf(r -> r.get("id").getAsString().equals(relId))) return ok().toString();
                }
                return error("2");
            }
            default:
                return null;
        }
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", "0");
        return o;
    }

    private static String error(String code) {
        JsonObject o = new JsonObject();
        o.addProperty("errcode", code);
        return o.toString();
    }
}
