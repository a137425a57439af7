// Part of the SDK cloud stand-in (see SdkCloud): each bound speaker as a player, kept in memory per
// device (shared by every account that has the device). TCP device control 0x0005 (play / pause /
// play a song, prev / next, skip, volume up / down / set, mute, source, effect, play mode) changes
// the player's state, and the device reports the change with the status push 0x0205 (header = the
// device) to every account that has it; 0x0205 from the app asks for the whole status. The songs
// come from the music part: the playing list (CloudMusic.playing), else the library; playing a list
// (0x0135 / 0x0140, served by the music part) starts its song musId. Each change by 0x0005 is also a
// device message for the device's owner (CloudMessages).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public class CloudPlayer {
    public static final int CONTROL = 0x0005, STATUS = 0x0205;
    /** Play modes as the app codes them (PlayModeA): SINGLE 0, CYCLE 1, LIST 2, RANDOM 3. */
    static final int SINGLE = 0, RANDOM = 3;
    static final int VOLUME_STEP = 5;

    /** What one speaker is doing; the field names are the status profile's keys. */
    static class Player {
        final long deviceId;
        int status; // 1 playing, 0 paused
        int source; // LOCAL 0, BLUETOOTH 1, LINE_IN 2
        int effect; // ORIGINAL 0 .. DANCE 5
        int model = 2; // LIST
        int setvol = 50; // as CloudDevices.Device.profile starts
        boolean mute;
        int skip; // ms into the song
        int locale; // 0: the speaker's own music
        int musId; // the song it holds, 0 = none

        Player(long deviceId) {
            this.deviceId = deviceId;
        }

        JsonObject profile() {
            JsonObject p = new JsonObject();
            p.addProperty("status", status);
            p.addProperty("source", source);
            p.addProperty("effect", effect);
            p.addProperty("model", model);
            p.addProperty("setvol", setvol);
            p.addProperty("mute", mute);
            p.addProperty("skip", skip);
            p.addProperty("locale", locale);
            return p;
        }
    }

    static final Map<Long, Player> PLAYERS = new ConcurrentHashMap<>();
    static final Random RANDOM_SONG = new Random();

    static Player player(long deviceId) {
        return PLAYERS.computeIfAbsent(deviceId, Player::new);
    }

    /** The device's status profile as JSON text (what a device list row carries as deviceProfile). */
    public static String profile(long deviceId) {
        return player(deviceId).profile().toString();
    }

    /** The song the device holds (playing or paused), or null. */
    public static CloudMusic.Song song(long deviceId) {
        Player p = player(deviceId);
        for (CloudMusic.Song s : CloudMusic.library(deviceId)) if (s.musicId == p.musId) return s;
        return null;
    }

    /** Registered after the music part, so that playing a list (0x0135 / 0x0140) also starts its song. */
    static void register() {
        SdkTcp.handler(CONTROL, CloudPlayer::control);
        SdkTcp.handler(STATUS, (conn, headerId, body) -> {
            Player p = deviceOf(conn, body);
            if (p == null) { conn.answer(STATUS, headerId, 50001); return; }
            conn.send(STATUS, p.deviceId, status(p, p.profile(), true));
        });
        for (int playList : new int[]{0x0135, 0x0140}) {
            SdkTcp.Handler music = SdkTcp.HANDLERS.get(playList);
            if (music == null) continue;
            SdkTcp.handler(playList, (conn, headerId, body) -> {
                music.handle(conn, headerId, body);
                Player p = deviceOf(conn, body);
                if (p != null && body.has("musId")) {
                    synchronized (p) {
                        JsonObject changed = new JsonObject();
                        play(p, body.get("musId").getAsInt(), changed);
                        push(p, changed, true);
                    }
                }
            });
        }
    }

    /** The player a command names ("devId", BCD text), when the sender's account has the device bound. */
    static Player deviceOf(SdkTcp.Conn conn, JsonObject body) {
        JsonElement dev = body.get("devId");
        if (dev == null || conn.member() == null) return null;
        long id = Long.parseLong(dev.getAsString());
        return CloudDevices.find(conn.member(), id) == null ? null : player(id);
    }

    /** 0x0005: one control field besides devId; the changed profile entries are pushed back. */
    static void control(SdkTcp.Conn conn, long headerId, JsonObject body) throws IOException {
        Player p = deviceOf(conn, body);
        if (p == null) { conn.answer(CONTROL, headerId, 50001); return; }
        JsonObject changed = new JsonObject();
        boolean songChanged = false;
        synchronized (p) {
            if (body.has("status")) {
                int status = body.get("status").getAsInt();
                if (status == 1 && body.has("musId")) {
                    play(p, body.get("musId").getAsInt(), changed);
                    songChanged = true;
                } else if (status == 1 && p.musId == 0) {
                    List<CloudMusic.Song> songs = songs(p);
                    if (!songs.isEmpty()) {
                        play(p, songs.get(0).musicId, changed);
                        songChanged = true;
                    }
                } else {
                    p.status = status == 1 ? 1 : 0;
                    changed.addProperty("status", p.status);
                }
            } else if (body.has("prev") || body.has("next")) {
                CloudMusic.Song s = step(p, body.has("next") ? 1 : -1);
                if (s != null) {
                    play(p, s.musicId, changed);
                    songChanged = true;
                }
            } else if (body.has("skip")) {
                p.skip = Math.max(0, body.get("skip").getAsInt());
                changed.addProperty("skip", p.skip);
            } else if (body.has("invol") || body.has("devol")) {
                p.setvol = Math.max(0, Math.min(100, p.setvol + (body.has("invol") ? VOLUME_STEP : -VOLUME_STEP)));
                changed.addProperty("setvol", p.setvol);
            } else if (body.has("setvol")) {
                p.setvol = Math.max(0, Math.min(100, body.get("setvol").getAsInt()));
                changed.addProperty("setvol", p.setvol);
            } else if (body.has("mute")) {
                p.mute = body.get("mute").getAsBoolean();
                changed.addProperty("mute", p.mute);
            } else if (body.has("source")) {
                p.source = body.get("source").getAsInt();
                changed.addProperty("source", p.source);
            } else if (body.has("effect")) {
                p.effect = body.get("effect").getAsInt();
                changed.addProperty("effect", p.effect);
            } else if (body.has("model")) {
                p.model = body.get("model").getAsInt();
                changed.addProperty("model", p.model);
            }
            conn.answer(CONTROL, headerId, 50000);
            if (changed.size() > 0) {
                push(p, changed, songChanged);
                record(conn, p, changed);
            }
        }
    }

    /** The device message the owner gets for a change: the device's name and what the command changed. */
    static void record(SdkTcp.Conn conn, Player p, JsonObject changed) {
        CloudDevices.Device d = CloudDevices.find(conn.member(), p.deviceId);
        SdkCloud.Account owner = CloudMessages.member(d.ownerId);
        if (owner == null) return;
        CloudMusic.Song s = song(p.deviceId);
        String what;
        if (changed.has("status")) what = p.status == 0 ? "暂停" : "播放" + (s == null ? "" : "《" + s.musicName + "》");
        else if (changed.has("setvol")) what = "音量调为" + p.setvol;
        else if (changed.has("mute")) what = p.mute ? "静音" : "取消静音";
        else if (changed.has("source")) what = "音源切换为" + p.source;
        else if (changed.has("effect")) what = "音效切换为" + p.effect;
        else if (changed.has("model")) what = "播放模式切换为" + p.model;
        else what = "播放进度调到" + p.skip;
        CloudMessages.add(owner, CloudMessages.DEVICE, d.deviceName + "：" + what, p.deviceId, 0, 0);
    }

    /** Starts song musId (if the device has it) from its beginning. */
    static void play(Player p, int musId, JsonObject changed) {
        for (CloudMusic.Song s : CloudMusic.library(p.deviceId)) {
            if (s.musicId == musId) {
                p.musId = musId;
                p.skip = 0;
                p.status = 1;
                p.locale = 0;
                changed.addProperty("status", 1);
                changed.addProperty("skip", 0);
                return;
            }
        }
    }

    /** The songs the device steps through: its playing list, or its library when that is empty. */
    static List<CloudMusic.Song> songs(Player p) {
        List<CloudMusic.Song> playing = CloudMusic.playing(p.deviceId);
        return playing.isEmpty() ? CloudMusic.library(p.deviceId) : playing;
    }

    /** The song before / after the current one in the play mode (SINGLE keeps the song, RANDOM picks any). */
    static CloudMusic.Song step(Player p, int by) {
        List<CloudMusic.Song> songs = songs(p);
        if (songs.isEmpty()) return null;
        int at = -1;
        for (int i = 0; i < songs.size(); i++) if (songs.get(i).musicId == p.musId) at = i;
        if (at >= 0 && p.model == SINGLE) return songs.get(at);
        if (p.model == RANDOM && songs.size() > 1) {
            int next;
            do next = RANDOM_SONG.nextInt(songs.size()); while (next == at);
            return songs.get(next);
        }
        return songs.get(at < 0 ? 0 : Math.floorMod(at + by, songs.size()));
    }

    /** The status body: the profile entries given, with the song when asked for (and held). */
    static JsonObject status(Player p, JsonObject profile, boolean withSong) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("profile", profile);
        CloudMusic.Song s = withSong ? song(p.deviceId) : null;
        if (s != null) {
            JsonObject m = new JsonObject();
            m.addProperty("musId", s.musicId);
            m.addProperty("musName", s.musicName);
            m.addProperty("musImg", s.musicImage);
            m.addProperty("musAut", s.authorName);
            m.addProperty("musAbl", s.albumName);
            m.addProperty("musTime", s.musicTime);
            o.add("music", m);
            o.addProperty("favorite", s.favorite());
        }
        return o;
    }

    /** Tells every account that has the device (header = the device). */
    static void push(Player p, JsonObject changed, boolean withSong) throws IOException {
        JsonObject body = status(p, changed, withSong);
        for (Map.Entry<Long, List<CloudDevices.Device>> e : CloudDevices.BY_MEMBER.entrySet()) {
            for (CloudDevices.Device d : e.getValue()) {
                if (d.refrenceId != p.deviceId) continue;
                for (Map.Entry<String, JsonElement> c : changed.entrySet()) d.profile.add(c.getKey(), c.getValue()); // the rows' deviceProfile
                SdkTcp.push(e.getKey(), STATUS, p.deviceId, body);
            }
        }
    }
}
