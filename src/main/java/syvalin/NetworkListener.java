package syvalin;

import c.stream.ChunkBuffer;

/**
 * Callbacks of the socket client (connected, connection failed, packet received); the MIDlet sets the one instance
 * as the client's listener at start-up.
 */
public class NetworkListener {
    private static NetworkListener instance;

    public static NetworkListener getInstance() {
        if (instance == null) {
            instance = new NetworkListener();
        }
        return instance;
    }

    public void onConnected() {
    }

    public void onConnectionFailed() {
    }

    public void onPacket(ChunkBuffer packet) {
    }
}
