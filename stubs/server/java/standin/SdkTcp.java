// Stand-in for the smart-life SDK cloud's TCP side (sdk-server.example:6666, mapped to this machine
// by the JVM's hosts file). Speaks the frame format of com.lib.tcp: 0x7E, id (2), category (1),
// length (2), device id (10, BCD), JSON body, XOR check byte, 0x7E, with 0x7E/0x7D escaped as
// 7D 02 / 7D 01. Answers auth (a token of a logged-in account) and the heartbeat; the other parts of
// the cloud add handlers for the command ids they serve, and any other command gets the common answer
// 0x8001 with a failure result.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SdkTcp {
    public static final int PORT = 6666;
    public static final int AUTH = 0x0004, HEARTBEAT = 0x0002, OFFLINE = 0x0003, ANSWER = 0x8001;

    /** A command handler: the connection it came on, the header device id and the JSON body. */
    public interface Handler {
        void handle(Conn conn, long headerId, JsonObject body) throws IOException;
    }

    static final Map<Integer, Handler> HANDLERS = new ConcurrentHashMap<>();
    static final List<Conn> CONNS = new CopyOnWriteArrayList<>();
    /** Every frame received after auth, as "id body", for the tests to read. */
    public static final List<String> RECEIVED = new CopyOnWriteArrayList<>();

    public static void handler(int msgId, Handler h) {
        HANDLERS.put(msgId, h);
    }

    static void start() {
        try {
            ServerSocket server = new ServerSocket(PORT, 50, InetAddress.getByName("127.0.0.1"));
            Thread t = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Conn c = new Conn(server.accept());
                        CONNS.add(c);
                        new Thread(c::run, "sdk-tcp-conn").start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "sdk-tcp-accept");
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on " + PORT, e);
        }
    }

    /** Sends a frame to every authenticated connection of the member. */
    public static void push(long memberId, int msgId, long headerId, JsonObject body) throws IOException {
        for (Conn c : CONNS) {
            if (c.member != null && c.member.memberId == memberId) c.send(msgId, headerId, body);
        }
    }

    /** Closes the member's connections, as a dropped link does. */
    public static void drop(long memberId) throws IOException {
        for (Conn c : CONNS) {
            if (c.member != null && c.member.memberId == memberId) c.socket.close();
        }
    }

    /** How many authenticated connections the member has. */
    public static int connections(long memberId) {
        int n = 0;
        for (Conn c : CONNS) if (c.member != null && c.member.memberId == memberId && !c.socket.isClosed()) n++;
        return n;
    }

    public static class Conn {
        final Socket socket;
        SdkCloud.Account member;

        Conn(Socket socket) {
            this.socket = socket;
        }

        public SdkCloud.Account member() {
            return member;
        }

        void run() {
            try (InputStream in = socket.getInputStream()) {
                ByteArrayOutputStream frame = null;
                for (int b; (b = in.read()) >= 0; ) {
                    if (b == 0x7E) {
                        if (frame != null && frame.size() > 0) {
                            receive(unescape(frame.toByteArray()));
                            frame = null;
                        } else {
                            frame = new ByteArrayOutputStream();
                        }
                    } else if (frame != null) {
                        frame.write(b);
                    }
                }
            } catch (IOException closed) {
                // the client went away
            } finally {
                CONNS.remove(this);
            }
        }

        private void receive(byte[] f) throws IOException {
            int xor = 0;
            for (int i = 0; i < f.length - 1; i++) xor ^= f[i] & 0xFF;
            if (f.length < 16 || xor != (f[f.length - 1] & 0xFF)) return; // a broken frame is dropped
            int id = ((f[0] & 0xFF) << 8) | (f[1] & 0xFF);
            long headerId = bcd(f, 5);
            String text = new String(f, 15, f.length - 16, StandardCharsets.UTF_8);
            JsonObject body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            if (id == AUTH) {
                member = byTokenMd5(body.has("code") ? body.get("code").getAsString() : "");
                answer(id, headerId, member != null && member.memberId == headerId ? 50000 : 50001);
                if (member != null && member.memberId != headerId) member = null;
                return;
            }
            if (member == null) return; // nothing is served before auth
            if (id == HEARTBEAT) {
                answer(id, headerId, 0);
                return;
            }
            if (id == OFFLINE) {
                socket.close();
                return;
            }
            RECEIVED.add(String.format("%04X %s", id, text));
            Handler h = HANDLERS.get(id);
            if (h != null) {
                h.handle(this, headerId, body);
            } else {
                answer(id, headerId, 50001); // a command the cloud does not know fails
            }
        }

        public void answer(int ansId, long headerId, int result) throws IOException {
            JsonObject o = new JsonObject();
            o.addProperty("ansId", ansId);
            o.addProperty("result", result);
            send(ANSWER, headerId, o);
        }

        public synchronized void send(int msgId, long headerId, JsonObject body) throws IOException {
            byte[] text = body.toString().getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(msgId >> 8);
            f.write(msgId);
            f.write(0x01);
            f.write((text.length * 2) >> 8);
            f.write(text.length * 2);
            String digits = String.format("%020d", headerId);
            for (int i = 0; i < 20; i += 2) f.write((digits.charAt(i) - '0') << 4 | (digits.charAt(i + 1) - '0'));
            f.write(text);
            int xor = 0;
            for (byte b : f.toByteArray()) xor ^= b & 0xFF;
            f.write(xor);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(0x7E);
            for (byte b : f.toByteArray()) {
                if (b == 0x7E) { out.write(0x7D); out.write(0x02); }
                else if (b == 0x7D) { out.write(0x7D); out.write(0x01); }
                else out.write(b);
            }
            out.write(0x7E);
            OutputStream os = socket.getOutputStream();
            os.write(out.toByteArray());
            os.flush();
        }
    }

    private static byte[] unescape(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < in.length; i++) {
            if (in[i] == 0x7D && i + 1 < in.length) {
                out.write(in[++i] == 0x02 ? 0x7E : 0x7D);
            } else {
                out.write(in[i]);
            }
        }
        return out.toByteArray();
    }

    private static long bcd(byte[] f, int from) {
        StringBuilder s = new StringBuilder();
        for (int i = from; i < from + 10; i++) s.append((f[i] >> 4) & 0xF).append(f[i] & 0xF);
        return Long.parseLong(s.toString());
    }

    private static SdkCloud.Account byTokenMd5(String md5) {
        for (SdkCloud.Account a : SdkCloud.ACCOUNTS.values()) {
            if (a.token != null && md5(a.token).equalsIgnoreCase(md5)) return a;
        }
        return null;
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
