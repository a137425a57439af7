// Stand-in for autobahn-android (de.tavendo.autobahn): the events of a connection, delivered on the main thread.
package de.tavendo.autobahn;

public class WebSocketHandler {
    public void onOpen() {
    }

    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }
}
