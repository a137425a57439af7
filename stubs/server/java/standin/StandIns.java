// The stand-in servers that the app's outside services are replaced with on this machine (a plain
// stand-in each, state in memory, answers made from what the app sent). One HTTP server on loopback
// takes every HTTP request of the JVM as its proxy (-Dhttp.proxyHost/-Dhttp.proxyPort) and hands it
// to the site registered for the request's host (HTTPS comes through TlsFront); the SDK cloud's TCP side
// listens on port 6666.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class StandIns {
    /** A site answers the requests sent to one host. */
    public interface Site {
        /** @return the response body (JSON), or null for 404 */
        String handle(String path, Map<String, String> query, Form form) throws Exception;
    }

    private static final Map<String, Site> SITES = new ConcurrentHashMap<>();
    private static HttpServer http;

    /** Starts the servers once per JVM; a second class loader finds the port taken and shares them. */
    public static synchronized void start() {
        if (http != null) return;
        int port = Integer.getInteger("http.proxyPort", 18080);
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        } catch (BindException e) {
            return; // already started by another class loader of this JVM
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        SdkCloud.register();
        CloudAccount.register(http); // the account screens' endpoints; serves uploaded avatars at /files/
        HostServer.register(); // the host app's server and its home gateway (WebSocket on 8899)
        CloudDevices.register();
        CloudScenes.register();
        CloudMessages.register(); // the accounts' messages, feedback and share answers (0x0110)
        CloudMusic.register();
        IrServer.register(); Ys7Cloud.register(); // the IR server; the camera cloud
        CloudPlayer.register(); // the speakers as players; after CloudMusic, whose play-list commands it follows
        http.createContext("/", StandIns::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        SdkTcp.start();
    }

    public static void site(String hostAndPort, Site site) {
        SITES.put(hostAndPort, site);
    }

    private static void serve(HttpExchange ex) throws IOException {
        byte[] out;
        int status = 200;
        try {
            URI uri = ex.getRequestURI();
            String host = uri.getHost() != null ? uri.getHost() + (uri.getPort() > 0 ? ":" + uri.getPort() : "")
                    : ex.getRequestHeaders().getFirst("Host");
            Site site = SITES.get(host);
            if (site == null && host != null && host.endsWith(":80")) site = SITES.get(host.substring(0, host.length() - 3));
            Form form = Form.read(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody());
            String body = site == null ? null : site.handle(uri.getPath(), query(uri.getRawQuery()), form);
            if (body == null) {
                status = 404;
                body = "{\"error\":\"not found\"}";
            }
            out = body.getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            status = 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new ConcurrentHashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int eq = p.indexOf('=');
                if (eq > 0) q.put(java.net.URLDecoder.decode(p.substring(0, eq), "UTF-8"),
                        java.net.URLDecoder.decode(p.substring(eq + 1), "UTF-8"));
            }
        }
        return q;
    }
}
