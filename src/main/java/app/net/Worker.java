package app.net;

import unnamed.Static;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class Worker implements Runnable {

    /**
     * Holds two flags and a packet code for run. After clears() sets it to null, run throws at
     * state[0], and the catch path closes the session.
     */
    private static int[] state;
    final Session session;
    private final String url;

    Worker(Session session, String url) {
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
            Session.bindThread(session, new Thread(new ServerTask(this)));
            Session.connect(session).start();

            session.startTime = System.currentTimeMillis();
            // state[0] is 1, so ready and active both start true.
            session.ready = state[0] != 0;
            session.active = state[0] != 0;
            session.socket = (SocketConnection) Connector.open(url);
            session.out = ((OutputConnection) session.socket).openDataOutputStream();
            session.in = ((InputConnection) session.socket).openDataInputStream();
            Session.readLoop(session, new Thread(Session.readTask(session)));
            Session.writeLoop(session, new Thread(Session.writeTask(session)));
            Session.pumpLoop(session).start();
            Session.watchLoop(session).start();
            Session.timeLoop(session, System.currentTimeMillis());
            // The code is -27 narrowed to a byte. It stays -27 because it fits in -128..127.
            Session.sendLoop(session, new Packet((byte) state[1]));
            // state[2] is 0, so ready goes false once the first packet has gone to sendLoop.
            session.ready = state[2] != 0;
            session.error.close();
            return;
        } catch (Exception error) {
            session.close();
            if (session.error != null) {
                session.error.printStackTrace();
            }
            return;
        }
    }
    public static void clears() {
        state = null;
    }
}
