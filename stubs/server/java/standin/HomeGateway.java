// Stand-in for the home gateway the host app talks to over a WebSocket (ws://gateway.example:8899/,
// which the JVM's hosts file maps to 127.0.0.1): a plain WebSocket server on loopback. It keeps, per
// gateway mac, the devices in pairing mode near it and those bound to it, and answers the app's frames:
// DOPP oper 1010 (discovery: one frame per unbound device of that product), DOPP oper 1011 (bind: ecode
// "0", or "1" when the device is not there) and GOPP oper 99 (firmware upgrade of the gateway).
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class HomeGateway {
    public static final int PORT = 8899;
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    /** gmac -> (sdmac -> productid) of the devices waiting to be paired, and of those bound. */
    static final Map<String, Map<String, String>> PAIRING = new ConcurrentHashMap<>();
    static final Map<String, Set<String>> BOUND = new ConcurrentHashMap<>();

    /** A device of the product is switched on in pairing mode near the gateway. */
    public static void powerOn(String gmac, String productId, String sdmac) {
        PAIRING.computeIfAbsent(gmac, k -> new ConcurrentHashMap<>()).put(sdmac, productId);
    }

    public static Set<String> bound(String gmac) {
        return BOUND.computeIfAbsent(gmac, k -> ConcurrentHashMap.newKeySet());
    }

    static void start() {
        try {
            ServerSocket server = new ServerSocket(PORT, 50, InetAddress.getLoopbackAddress());
            Thread t = new Thread(() -> {
                while (true) {
                    try {
                        Socket s = server.accept();
                        new Thread(() -> serve(s), "gateway-conn").start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "gateway");
            t.setDaemon(true);
            t.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void serve(Socket s) {
        try (Socket socket = s) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            String key = null;
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            while (true) {
                // The FIN bit is not read and continuation frames (opcode 0) are skipped, so a
                // text message split over several frames is not joined as RFC 6455 requires; only
                // its first frame reaches answer.
                int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte();
                long len = b1 & 0x7f;
                if (len == 126) len = in.readUnsignedShort();
                else if (len == 127) len = in.readLong();
                byte[] mask = new byte[4];
                if ((b1 & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) len];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = b0 & 0x0f;
                if (opcode == 8) {
                    send(out, 8, payload);
                    return;
                } else if (opcode == 9) {
                    send(out, 10, payload);
                } else if (opcode == 1) {
                    answer(out, JsonParser.parseString(new String(payload, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        } catch (Exception closed) {
            // the app went away
        }
    }

    private static void answer(OutputStream out, JsonObject m) throws IOException {
        String pn = str(m, "pn"), oper = str(m, "oper"), gmac = str(m, "gmac");
        if ("DOPP".equals(pn) && "1010".equals(oper)) {
            for (Map.Entry<String, String> d : PAIRING.getOrDefault(gmac, new ConcurrentHashMap<>()).entrySet()) {
                if (d.getValue().equals(str(m, "productid"))) {
                    JsonObject r = reply(m, "0");
                    r.addProperty("sdmac", d.getKey());
                    sendText(out, r);
                }
            }
        } else if ("DOPP".equals(pn) && "1011".equals(oper)) {
            Map<String, String> pairing = PAIRING.get(gmac);
            boolean there = pairing != null && pairing.remove(str(m, "sdmac")) != null;
            if (there) bound(gmac).add(str(m, "sdmac"));
            JsonObject r = reply(m, there ? "0" : "1");
            r.addProperty("sdmac", str(m, "sdmac"));
            sendText(out, r);
        } else if ("GOPP".equals(pn) && "99".equals(oper)) {
            HostServer.Gateway g = HostServer.gatewayByMac(gmac);
            if (g != null) g.version = str(m, "version");
            JsonObject r = reply(m, g != null ? "0" : "1");
            r.addProperty("gmac", gmac);
            r.addProperty("version", str(m, "version"));
            sendText(out, r);
        }
    }

    private static JsonObject reply(JsonObject m, String ecode) {
        JsonObject r = new JsonObject();
        for (String k : new String[]{"pn", "oper", "token", "pid", "productid"}) {
            if (m.has(k)) r.add(k, m.get(k));
        }
        r.addProperty("pt", "G");
        r.addProperty("ecode", ecode);
        return r;
    }

    private static String str(JsonObject m, String k) {
        return m.has(k) && !m.get(k).isJsonNull() ? m.get(k).getAsString() : null;
    }

    private static synchronized void sendText(OutputStream out, JsonObject json) throws IOException {
        send(out, 1, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(OutputStream out, int opcode, byte[] payload) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream();
        f.write(0x80 | opcode);
        // Only the 7-bit and 16-bit length forms are written. RFC 6455 sends payloads of 65536
        // bytes or more with the 127 marker and an 8-byte length, but here only the low 16 bits of
        // such a length go out.
        if (payload.length < 126) {
            f.write(payload.length);
        } else {
            f.write(126);
            f.write(payload.length >> 8);
            f.write(payload.length & 0xff);
        }
        f.write(payload);
        out.write(f.toByteArray());
        out.flush();
    }

    private static String readLine(DataInputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new IOException("closed");
            if (c != '\r') sb.append((char) c);
        }
        return sb.toString();
    }
}
