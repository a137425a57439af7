// Stand-in for autobahn-android (de.tavendo.autobahn): a WebSocket client handing on to OkHttp's WebSocket.
package de.tavendo.autobahn;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class WebSocketConnection {
    /** autobahn's close code when the connection is lost. */
    public static final int CLOSE_CONNECTION_LOST = 3;
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    private WebSocket socket;
    private volatile boolean connected;

    /** Opens the connection; text sent before it is open is queued and sent once it is. */
    public void connect(String wsUri, final WebSocketHandler handler) {
        socket = CLIENT.newWebSocket(new Request.Builder().url(wsUri).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                connected = true;
                main.post(handler::onOpen);
            }

            @Override
            public void onMessage(WebSocket webSocket, final String text) {
                main.post(() -> handler.onTextMessage(text));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, final int code, final String reason) {
                connected = false;
                // The code passed on is OkHttp's raw WebSocket close status, such as 1000;
                // autobahn instead reports its own small handler codes here, such as CLOSE_NORMAL.
                main.post(() -> handler.onClose(code, reason));
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable t, Response response) {
                connected = false;
                // Every failure reports CLOSE_CONNECTION_LOST, even one before the socket opens;
                // autobahn reports a failed connect as CLOSE_CANNOT_CONNECT.
                main.post(() -> handler.onClose(CLOSE_CONNECTION_LOST, String.valueOf(t)));
            }
        });
    }

    public boolean isConnected() {
        return connected;
    }

    public void sendTextMessage(String payload) {
        socket.send(payload);
    }
}
