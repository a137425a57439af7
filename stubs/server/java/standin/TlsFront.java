// Part of the stand-in servers (see StandIns): the HTTPS side of the JVM's proxy. The JVM's HTTPS proxy
// settings (-Dhttps.proxyHost/-Dhttps.proxyPort) send each HTTPS request here as a CONNECT; this front
// answers it, ends the TLS with a certificate made for the asked host, and hands the plain request on to
// the stand-ins' HTTP server, which serves it by its Host header. The certificate and the trust store
// the JVM is told to use (-Djavax.net.ssl.trustStore, PKCS12, password in trustStorePassword) are made
// here with the JDK's keytool before any TLS is used, for the stand-in hosts only (one-day validity).
package standin;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class TlsFront {
    /** The HTTPS hosts served by the stand-ins (the host server's address is the IR server's too). */
    private static final List<String> HOSTS = Arrays.asList(Ys7Cloud.HOST, SdkCloud.HOST, HostServer.HOST.split(":")[0]);

    static void start() {
        String port = System.getProperty("https.proxyPort");
        String trust = System.getProperty("javax.net.ssl.trustStore");
        if (port == null || trust == null) return; // no HTTPS proxy settings: nothing is routed here
        try {
            char[] pass = System.getProperty("javax.net.ssl.trustStorePassword", "changeit").toCharArray();
            File keys = new File(new File(trust).getAbsoluteFile().getParentFile(), "standin-tls-keys.p12");
            makeStores(keys, new File(trust), new String(pass));
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys)) {
                ks.load(in, pass);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(ks, pass);
            // the JDK's own TLS (under Robolectric another provider comes first)
            SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
            tls.init(kmf.getKeyManagers(), null, null);
            setUpJdkTls(tls);
            ServerSocket server = new ServerSocket(Integer.parseInt(port), 50, InetAddress.getByName("127.0.0.1"));
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket s = server.accept();
                        Thread t = new Thread(() -> serve(s, tls), "standin-tls");
                        t.setDaemon(true);
                        t.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "standin-tls-accept");
            accept.setDaemon(true);
            accept.start();
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the HTTPS front of the stand-ins", e);
        }
    }

    /**
     * Under Robolectric, Conscrypt is the first security provider, and the JDK's TLS classes cannot set up
     * their elliptic-curve groups through it; so they are set up once here, with the JDK's providers.
     */
    private static void setUpJdkTls(SSLContext tls) {
        Provider first = Security.getProviders()[0];
        if (!"Conscrypt".equals(first.getName())) {
            tls.createSSLEngine();
            return;
        }
        Security.removeProvider(first.getName());
        try {
            tls.createSSLEngine();
        } finally {
            Security.insertProviderAt(first, 1);
        }
    }

    /** A key pair and certificate for the stand-in hosts, and a trust store holding that certificate. */
    private static void makeStores(File keys, File trust, String pass) throws Exception {
        keys.getParentFile().mkdirs();
        keys.delete();
        trust.delete();
        StringBuilder san = new StringBuilder("SAN=");
        for (String h : HOSTS) san.append(san.length() > 4 ? "," : "").append(h.matches("[\\d.]+") ? "ip:" : "dns:").append(h);
        File cert = new File(keys.getParentFile(), "standin-tls.cer");
        String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        run(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "1",
                "-dname", "CN=" + HOSTS.get(0) + ", O=stand-in", "-ext", san.toString(),
                "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", pass);
        run(keytool, "-exportcert", "-alias", "standin", "-keystore", keys.getPath(), "-storepass", pass,
                "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", cert.getPath(),
                "-storetype", "PKCS12", "-keystore", trust.getPath(), "-storepass", pass);
    }

    private static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(Form.readAll(p.getInputStream()), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException(String.join(" ", cmd) + ": " + out);
    }

    /** CONNECT host:443 -> 200, then TLS as host, then the bytes both ways to the HTTP stand-ins. */
    private static void serve(Socket client, SSLContext tls) {
        try (Socket c = client) {
            String head = readHead(c.getInputStream());
            String[] line = head.split("\r\n", 2)[0].split(" ");
            String host = line.length > 1 ? line[1].replaceFirst(":\\d+$", "") : "";
            OutputStream out = c.getOutputStream();
            if (!"CONNECT".equals(line[0]) || !HOSTS.contains(host)) {
                out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(c, host, c.getPort(), true);
            ssl.setUseClientMode(false);
            try (Socket plain = new Socket(InetAddress.getByName("127.0.0.1"), Integer.getInteger("http.proxyPort", 18080))) {
                Thread up = pump(ssl.getInputStream(), plain.getOutputStream(), plain);
                pump(plain.getInputStream(), ssl.getOutputStream(), ssl).join();
                up.join(1000);
            }
        } catch (Exception e) {
            // the client went away
        }
    }

    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int b, matched = 0;
        while (matched < 4 && (b = in.read()) >= 0) {
            head.write(b);
            matched = (b == '\r' || b == '\n') ? matched + 1 : 0;
        }
        return head.toString("ISO-8859-1");
    }

    private static Thread pump(InputStream from, OutputStream to, Socket closeAfter) {
        Thread t = new Thread(() -> {
            byte[] buf = new byte[8192];
            try {
                for (int n; (n = from.read(buf)) > 0; ) {
                    to.write(buf, 0, n);
                    to.flush();
                }
            } catch (IOException e) {
                // one side closed
            } finally {
                try {
                    closeAfter.shutdownOutput();
                } catch (IOException | UnsupportedOperationException e) {
                    // already closed / not possible on TLS
                }
            }
        }, "standin-tls-pump");
        t.setDaemon(true);
        t.start();
        return t;
    }
}
