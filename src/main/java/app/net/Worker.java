package app.net;

import unnamed.Static;

import app.syvalin.InterruptTask;
import c.stream.ChunkBuffer;
import syvalin.NetworkClient;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class Worker implements Runnable {

    /**
     * Holds two flags and a packet code for run. After resetStatics() sets it to null, run throws at
     * state[0], and the catch path closes the session.
     */
    private static int[] state;
    public final NetworkClient session;
    private final String url;

    Worker(NetworkClient session, String url) {
        this.session = session;
        this.url = url;
    }

    public static void initState() {
        state = new int[3];
        state[0] = 1;
        state[1] = -27;
        state[2] = 0;
    }
    static {
        Static.regClass(80);
        initState();
    }

    @Override
    public final void run() {
        try {
            NetworkClient.setWatchdogThread(session, new Thread(new InterruptTask(this)));
            NetworkClient.getWatchdogThread(session).start();

            session.connectStart = System.currentTimeMillis();
            // state[0] is 1, so connecting and connected both start true.
            session.connecting = state[0] != 0;
            session.connected = state[0] != 0;
            session.socket = (SocketConnection) Connector.open(url);
            session.output = session.socket.openDataOutputStream();
            session.input = session.socket.openDataInputStream();
            NetworkClient.setReceiverThread(session, new Thread(NetworkClient.getPacketReader(session)));
            NetworkClient.setWriterThread(session, new Thread(NetworkClient.getSendQueue(session)));
            NetworkClient.getWriterThread(session).start();
            NetworkClient.getReceiverThread(session).start();
            NetworkClient.setLastTime(session, System.currentTimeMillis());
            // The code is -27 narrowed to a byte. It stays -27 because it fits in -128..127.
            NetworkClient.write(session, new ChunkBuffer((byte) state[1]));
            // state[2] is 0, so connecting goes false once the first packet is written.
            session.connecting = state[2] != 0;
            session.listener.onConnected();
        } catch (Exception error) {
            session.close();
            if (session.listener != null) {
                session.listener.onConnectionFailed();
            }
        }
    }
    public static void resetStatics() {
        state = null;
    }
}
