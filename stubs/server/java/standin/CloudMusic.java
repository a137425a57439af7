// Part of the SDK cloud stand-in (see SdkCloud): the music of each bound speaker, kept in memory per
// device (shared by every account that has the device). The song library is the speaker's own
// content: as the stand-in plays the device, each device gets a small library made from its id
// (six songs, three singers, two albums, names carrying the id's last digits) and four zones, all
// off at first. Everything else -
// playlists, favourites, the playing list and the zones' state - comes from what the app sends:
// HTTP hopeApi/music/* and hopeApi/sheet/list, TCP 0x0015/25/35/45/75 (playlists; shtId 0 = the
// library), 0x0130 (favourite), 0x0135/0x0140/0x0145/0x0160 (playing list), 0x0055/0x0065 (zones).
// Device status (0x0205) and control (0x0005) are the player part's; it reads library() / playing().
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

public class CloudMusic {
    /** Sheet catalogues: a list the user made, the playing list, the favourites. */
    static final int USER = 0, PLAYING = 1, FAVOURITES = 2;
    static final int ZONES = 4;

    /** A song of a device's library, in the fields of the app's LocalSong. */
    public static class Song {
        public final int musicId;
        public final String musicName, authorName, albumName, displayName, musicImage = "";
        public final int musicTime;
        public final long deviceId;
        boolean favorite;

        Song(long deviceId, int musicId, String name, String author, String album, int seconds) {
            this.deviceId = deviceId;
            this.musicId = musicId;
            this.musicName = name;
            this.authorName = author;
            this.albumName = album;
            this.displayName = author + " - " + name;
            this.musicTime = seconds * 1000;
        }

        public boolean favorite() {
            return favorite;
        }
    }

    static class Sheet {
        final int sheetId;
        final int sheetCatalog;
        String sheetName;
        final List<Integer> ids = new CopyOnWriteArrayList<>();

        Sheet(int sheetId, int sheetCatalog, String sheetName) {
            this.sheetId = sheetId;
            this.sheetCatalog = sheetCatalog;
            this.sheetName = sheetName;
        }
    }

    /** What one speaker holds. */
    static class Music {
        final long deviceId;
        final List<Song> library = new CopyOnWriteArrayList<>();
        final Sheet favourites = new Sheet(SHEETS.incrementAndGet(), FAVOURITES, "我喜欢的音乐");
        final Sheet playing = new Sheet(SHEETS.incrementAndGet(), PLAYING, "播放列表");
        final List<Sheet> sheets = new CopyOnWriteArrayList<>();
        /** Zone id -> enabled; the volume of a zone is the device's, not the app's. */
        final Map<Integer, Boolean> zones = new LinkedHashMap<>();

        Music(long deviceId) {
            this.deviceId = deviceId;
            String tail = String.format("%04d", deviceId % 10000);
            String[] singers = {"Ai " + tail, "Bo " + tail, "Chen " + tail};
            for (int i = 0; i < 6; i++) {
                library.add(new Song(deviceId, i + 1, "Song " + tail + "-" + (i + 1), singers[i / 2],
                        "Album " + tail + "-" + (i % 2 + 1), 180 + (int) ((deviceId + i) % 60)));
            }
            for (int z = 1; z <= ZONES; z++) zones.put(z, false);
        }

        Song song(int id) {
            for (Song s : library) if (s.musicId == id) return s;
            return null;
        }

        Sheet sheet(int id) {
            if (id == favourites.sheetId) return favourites;
            if (id == playing.sheetId) return playing;
            for (Sheet s : sheets) if (s.sheetId == id) return s;
            return null;
        }

        List<Song> songs(List<Integer> ids) {
            List<Song> out = new ArrayList<>();
            for (int id : ids) {
                Song s = song(id);
                if (s != null) out.add(s);
            }
            return out;
        }

        List<Song> where(Predicate<Song> p) {
            List<Song> out = new ArrayList<>();
            for (Song s : library) if (p.test(s)) out.add(s);
            return out;
        }
    }

    static final AtomicInteger SHEETS = new AtomicInteger(100);
    static final Map<Long, Music> DEVICES = new ConcurrentHashMap<>();

    static Music music(long deviceId) {
        return DEVICES.computeIfAbsent(deviceId, Music::new);
    }

    /** The device's song library (for the player part). */
    public static List<Song> library(long deviceId) {
        return new ArrayList<>(music(deviceId).library);
    }

    /** The songs of the device's playing list, in order (for the player part). */
    public static List<Song> playing(long deviceId) {
        Music m = music(deviceId);
        return m.songs(m.playing.ids);
    }

    static void register() {
        SdkCloud.endpoint("hopeApi/music/listMusic", req -> list(req, (m, r) -> m.library));
        SdkCloud.endpoint("hopeApi/music/listAuthor", req -> groups(req, true));
        SdkCloud.endpoint("hopeApi/music/listAlbum", req -> groups(req, false));
        SdkCloud.endpoint("hopeApi/music/list", req -> list(req, (m, r) -> {
            int sheetId = (int) r.num("sheetId", 0);
            Sheet sheet = m.sheet(sheetId);
            return sheetId == 0 ? m.library : sheet == null ? new ArrayList<>() : m.songs(sheet.ids);
        }));
        SdkCloud.endpoint("hopeApi/music/album", req -> list(req, (m, r) -> m.where(s -> s.albumName.equals(r.str("albumName")))));
        SdkCloud.endpoint("hopeApi/music/author", req -> list(req, (m, r) -> m.where(s -> s.authorName.equals(r.str("authorName")))));
        SdkCloud.endpoint("hopeApi/music/player", req -> {
            JsonObject r = list(req, (m, q) -> m.songs(m.playing.ids));
            Music m = deviceOf(req);
            if (m != null) r.add("object", SdkCloud.GSON.toJsonTree(Map.of("sheetId", m.playing.sheetId)));
            return r;
        });
        SdkCloud.endpoint("hopeApi/sheet/list", CloudMusic::sheets);

        SdkTcp.handler(0x0015, CloudMusic::operateSheet);
        SdkTcp.handler(0x0025, CloudMusic::createWithSongs);
        SdkTcp.handler(0x0035, CloudMusic::deleteSheet);
        SdkTcp.handler(0x0045, (c, h, b) -> changeSongs(c, b, true));
        SdkTcp.handler(0x0075, (c, h, b) -> changeSongs(c, b, false));
        SdkTcp.handler(0x0130, CloudMusic::favourite);
        SdkTcp.handler(0x0135, CloudMusic::playList);
        SdkTcp.handler(0x0140, CloudMusic::playIds);
        SdkTcp.handler(0x0145, CloudMusic::addToCurrent);
        SdkTcp.handler(0x0160, CloudMusic::clearCurrent);
        SdkTcp.handler(0x0055, CloudMusic::queryZones);
        SdkTcp.handler(0x0065, CloudMusic::setZone);
    }

    // ---- HTTP ----

    interface Rows {
        List<Song> of(Music m, SdkCloud.Request req);
    }

    /** The speaker the list request names, when the caller's account has it bound. */
    static Music deviceOf(SdkCloud.Request req) {
        if (req.account == null) return null;
        long id = req.num("deviceId", 0);
        return CloudDevices.find(req.account, id) == null ? null : music(id);
    }

    static JsonObject refused(SdkCloud.Request req) {
        return req.account == null ? SdkCloud.notLoggedIn() : SdkCloud.reply(200040, "设备不存在");
    }

    static JsonObject list(SdkCloud.Request req, Rows rows) {
        Music m = deviceOf(req);
        if (m == null) return refused(req);
        List<Song> all = rows.of(m, req);
        int size = (int) Math.max(1, req.num("pageSize", Integer.MAX_VALUE));
        int from = (int) Math.min(all.size(), (Math.max(1, req.num("currentPage", 1)) - 1) * (long) size);
        return SdkCloud.okRows(all.subList(from, (int) Math.min(all.size(), from + (long) size)), "rows");
    }

    /** Singers (byAuthor) or albums of the library: name, cover, song count, device. */
    static JsonObject groups(SdkCloud.Request req, boolean byAuthor) {
        Music m = deviceOf(req);
        if (m == null) return refused(req);
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (Song s : m.library) {
            String name = byAuthor ? s.authorName : s.albumName;
            JsonObject g = groups.computeIfAbsent(name, k -> {
                JsonObject o = new JsonObject();
                o.addProperty(byAuthor ? "authorName" : "albumName", k);
                o.addProperty("musicImage", s.musicImage);
                o.addProperty("deviceId", m.deviceId);
                o.addProperty("musicNum", 0);
                return o;
            });
            g.addProperty("musicNum", g.get("musicNum").getAsInt() + 1);
        }
        return SdkCloud.okRows(groups.values(), "rows");
    }

    static JsonObject sheetJson(Music m, Sheet s) {
        JsonObject o = new JsonObject();
        o.addProperty("sheetId", s.sheetId);
        o.addProperty("refrenceId", s.sheetId);
        o.addProperty("sheetName", s.sheetName);
        o.addProperty("sheetImage", "");
        o.addProperty("sheetCatalog", s.sheetCatalog);
        o.addProperty("musicNum", m.songs(s.ids).size());
        return o;
    }

    /** The favourites as the object, the user's playlists as the rows. */
    static JsonObject sheets(SdkCloud.Request req) {
        Music m = deviceOf(req);
        if (m == null) return refused(req);
        List<JsonObject> rows = new ArrayList<>();
        for (Sheet s : m.sheets) rows.add(sheetJson(m, s));
        JsonObject r = SdkCloud.okRows(rows, "rows");
        r.add("object", sheetJson(m, m.favourites));
        return r;
    }

    // ---- TCP ----

    /** The speaker a command names ("devId", BCD text), when the sender's account has it bound. */
    static Music deviceOf(SdkTcp.Conn conn, JsonObject body) {
        JsonElement dev = body.get("devId");
        if (dev == null || conn.member() == null) return null;
        long id = Long.parseLong(dev.getAsString());
        return CloudDevices.find(conn.member(), id) == null ? null : music(id);
    }

    /** Sends a message about the device to every account that has it bound (header = the device). */
    static void push(Music m, int msgId, JsonObject body) throws IOException {
        for (Map.Entry<Long, List<CloudDevices.Device>> e : CloudDevices.BY_MEMBER.entrySet()) {
            for (CloudDevices.Device d : e.getValue()) {
                if (d.refrenceId == m.deviceId) SdkTcp.push(e.getKey(), msgId, m.deviceId, body);
            }
        }
    }

    static List<Integer> ids(JsonElement e) {
        List<Integer> ids = new ArrayList<>();
        if (e == null || e.isJsonNull()) return ids;
        for (String s : e.getAsString().split(",")) {
            if (!s.trim().isEmpty()) ids.add(Integer.parseInt(s.trim()));
        }
        return ids;
    }

    static String join(List<Integer> ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) b.append(b.length() == 0 ? "" : ",").append(id);
        return b.toString();
    }

    static JsonObject status(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        return o;
    }

    static boolean nameFree(Music m, String name, Sheet except) {
        if (name == null || name.trim().isEmpty()) return false;
        for (Sheet s : m.sheets) if (s != except && s.sheetName.equals(name)) return false;
        return true;
    }

    /** 0x0015: operate 1 creates a playlist, 0 renames shtId. */
    static void operateSheet(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(0x0015, headerId, 50001); return; }
        int operate = body.get("operate").getAsInt();
        String name = body.has("shtNm") ? body.get("shtNm").getAsString() : "";
        Sheet sheet;
        boolean ok;
        if (operate == 1) {
            ok = nameFree(m, name, null);
            sheet = ok ? new Sheet(SHEETS.incrementAndGet(), USER, name) : null;
            if (ok) m.sheets.add(sheet);
        } else {
            sheet = body.has("shtId") ? m.sheet(body.get("shtId").getAsInt()) : null;
            ok = sheet != null && sheet.sheetCatalog == USER && nameFree(m, name, sheet);
            if (ok) sheet.sheetName = name;
        }
        JsonObject r = status(ok);
        r.addProperty("operate", operate);
        r.addProperty("shtId", sheet == null ? 0 : sheet.sheetId);
        r.addProperty("shtNm", name);
        push(m, 0x0015, r);
    }

    /** 0x0025: a new playlist holding the given songs. */
    static void createWithSongs(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(0x0025, headerId, 50001); return; }
        String name = body.has("shtNm") ? body.get("shtNm").getAsString() : "";
        boolean ok = nameFree(m, name, null);
        Sheet sheet = null;
        if (ok) {
            sheet = new Sheet(SHEETS.incrementAndGet(), USER, name);
            for (Song s : m.songs(ids(body.get("musId")))) if (!sheet.ids.contains(s.musicId)) sheet.ids.add(s.musicId);
            m.sheets.add(sheet);
        }
        JsonObject r = status(ok);
        r.addProperty("shtId", sheet == null ? 0 : sheet.sheetId);
        r.addProperty("shtNm", name);
        push(m, 0x0025, r);
    }

    /** 0x0035: deletes one of the user's playlists. */
    static void deleteSheet(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        Sheet sheet = m == null ? null : m.sheet(body.get("shtIds").getAsInt());
        if (sheet == null || sheet.sheetCatalog != USER) { conn.answer(0x0035, headerId, 50001); return; }
        m.sheets.remove(sheet);
        JsonObject r = new JsonObject();
        r.addProperty("shtIds", String.valueOf(sheet.sheetId));
        push(m, 0x0035, r);
    }

    /** 0x0045 / 0x0075: adds songs to a sheet / removes them; removing from sheet 0 takes them off the device. */
    static void changeSongs(SdkTcp.Conn conn, JsonObject body, boolean add) throws IOException {
        int msgId = add ? 0x0045 : 0x0075;
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(msgId, 0, 50001); return; }
        int shtId = body.get("shtId").getAsInt();
        List<Integer> asked = ids(body.get("musId"));
        List<Integer> done = new ArrayList<>();
        if (shtId == 0 && !add) {
            for (Song s : m.songs(asked)) {
                m.library.remove(s);
                m.favourites.ids.remove((Integer) s.musicId);
                m.playing.ids.remove((Integer) s.musicId);
                for (Sheet sh : m.sheets) sh.ids.remove((Integer) s.musicId);
                done.add(s.musicId);
            }
            answerSongs(m, msgId, shtId, USER, done);
            if (!done.isEmpty()) {
                JsonObject changed = new JsonObject();
                changed.addProperty("eventId", 8001);
                push(m, 0x8003, changed);
            }
            return;
        }
        Sheet sheet = m.sheet(shtId);
        if (sheet == null) {
            answerSongs(m, msgId, shtId, USER, done);
            return;
        }
        for (Song s : m.songs(asked)) {
            boolean changed = add ? !sheet.ids.contains(s.musicId) && sheet.ids.add(s.musicId)
                    : sheet.ids.remove((Integer) s.musicId);
            if (changed) done.add(s.musicId);
            if (sheet == m.favourites) s.favorite = add;
        }
        answerSongs(m, msgId, sheet.sheetId, sheet.sheetCatalog, done);
    }

    static void answerSongs(Music m, int msgId, int shtId, int cata, List<Integer> done) throws IOException {
        JsonObject r = status(!done.isEmpty());
        r.addProperty("shtId", shtId);
        r.addProperty("cata", cata);
        r.addProperty("musId", join(done));
        push(m, msgId, r);
    }

    /** 0x0130: operate 1 puts the songs in the favourites, 0 takes them out (told as 0x0045 / 0x0075 on that sheet). */
    static void favourite(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(0x0130, headerId, 50001); return; }
        JsonObject change = new JsonObject();
        change.add("devId", body.get("devId"));
        change.addProperty("shtId", m.favourites.sheetId);
        change.add("musId", body.get("musId"));
        changeSongs(conn, change, body.get("operate").getAsInt() == 1);
    }

    /** Replaces the playing list and tells the app (0x0135, sheet 0 = the playing list). */
    static void replacePlaying(Music m, List<Song> songs) throws IOException {
        m.playing.ids.clear();
        for (Song s : songs) if (!m.playing.ids.contains(s.musicId)) m.playing.ids.add(s.musicId);
        JsonObject r = status(true);
        r.addProperty("shtId", 0);
        r.addProperty("musId", join(m.playing.ids));
        push(m, 0x0135, r);
    }

    /** 0x0135: plays the library, an album, a singer or a sheet (player {"locale"|"album"|"author"|"sheet"}). */
    static void playList(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        JsonObject player = body.has("player") && body.get("player").isJsonObject() ? body.getAsJsonObject("player") : null;
        if (m == null || player == null) { conn.answer(0x0135, headerId, 50001); return; }
        List<Song> songs;
        if (player.has("album")) {
            String album = player.get("album").getAsString();
            songs = m.where(s -> s.albumName.equals(album));
        } else if (player.has("author")) {
            String author = player.get("author").getAsString();
            songs = m.where(s -> s.authorName.equals(author));
        } else if (player.has("sheet")) {
            Sheet sheet = m.sheet(Integer.parseInt(player.get("sheet").getAsString()));
            songs = sheet == null ? new ArrayList<>() : m.songs(sheet.ids);
        } else {
            songs = new ArrayList<>(m.library);
        }
        replacePlaying(m, songs);
    }

    /** 0x0140: plays the given ids. */
    static void playIds(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(0x0140, headerId, 50001); return; }
        replacePlaying(m, m.songs(ids(body.get("ids"))));
    }

    /** 0x0145: appends songs to the playing list. */
    static void addToCurrent(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(0x0145, headerId, 50001); return; }
        List<Song> songs = m.songs(m.playing.ids);
        songs.addAll(m.songs(ids(body.get("musId"))));
        replacePlaying(m, songs);
    }

    /** 0x0160: empties the playing list. */
    static void clearCurrent(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(0x0160, headerId, 50001); return; }
        replacePlaying(m, new ArrayList<>());
    }

    /** 0x0055: the device's zones. */
    static void queryZones(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(0x0055, headerId, 50001); return; }
        JsonArray channels = new JsonArray();
        synchronized (m.zones) {
            for (Map.Entry<Integer, Boolean> z : m.zones.entrySet()) {
                JsonObject c = new JsonObject();
                c.addProperty("chId", z.getKey());
                c.addProperty("chEn", z.getValue());
                c.addProperty("chVo", 50);
                channels.add(c);
            }
        }
        JsonObject r = status(true);
        r.add("channel", channels);
        conn.send(0x0055, m.deviceId, r);
    }

    /** 0x0065: turns one zone on or off. */
    static void setZone(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Music m = deviceOf(conn, body);
        if (m == null) { conn.answer(0x0065, headerId, 50001); return; }
        int chId = body.get("chId").getAsInt();
        boolean on = body.get("chEn").getAsBoolean();
        boolean ok;
        synchronized (m.zones) {
            ok = m.zones.containsKey(chId);
            if (ok) m.zones.put(chId, on);
        }
        JsonObject r = status(ok);
        r.addProperty("chId", chId);
        r.addProperty("chEn", ok ? on : !on);
        push(m, 0x0065, r);
    }
}
