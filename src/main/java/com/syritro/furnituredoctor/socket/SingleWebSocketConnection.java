package com.syritro.furnituredoctor.socket;

import android.content.Context;
import android.content.Intent;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketHandler;

import org.json.JSONObject;

/**
 * The one WebSocket connection to the home gateway. Each frame the gateway sends is broadcast as
 * Intent(pn).putExtra("message", json), so a screen receives the replies of its own protocol
 * (DOPP for devices, GOPP for the gateway itself).
 */
public class SingleWebSocketConnection {
    public static final String GATEWAY_URL = "ws://gateway.example:8899/";
    private static Context context;
    private static WebSocketConnection connection;

    public static void init(Context appContext) {
        // The application context is kept, so the static field holds no activity.
        context = appContext.getApplicationContext();
    }

    /**
     * The open connection, connecting first when there is none (or it was lost).
     */
    public static synchronized WebSocketConnection getInstance() {
        // The class lock makes concurrent callers share one connection instead of opening several.
        if (connection == null) {
            final WebSocketConnection c = new WebSocketConnection();
            c.connect(GATEWAY_URL, new WebSocketHandler() {
                @Override
                public void onTextMessage(String payload) {
                    try {
                        String pn = new JSONObject(payload).getString("pn");
                        // setPackage limits the broadcast to this app's own receivers.
                        context.sendBroadcast(new Intent(pn).setPackage(context.getPackageName())
                                .putExtra("message", payload));
                    } catch (Exception e) {
                        // A frame that is not JSON or has no "pn" is dropped.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onClose(int code, String reason) {
                    synchronized (SingleWebSocketConnection.class) {
                        // Only the connection that is still current is cleared, so a late close of
                        // an older socket cannot drop a newer one. The next getInstance then
                        // reconnects.
                        if (connection == c) connection = null;
                    }
                }
            });
            connection = c;
        }
        return connection;
    }
}
