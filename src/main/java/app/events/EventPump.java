package app.events;

import unnamed.Static;

import c.stream.ChunkBuffer;
import syvalin.NetworkClient;
import syvalin.SynchronizedVector;

public final class EventPump implements Runnable {
    private NetworkClient handler;
    private SynchronizedVector queue;

    public EventPump(NetworkClient handler) {
        this.handler = handler;
        this.queue = new SynchronizedVector();
    }

    public final void enqueue(ChunkBuffer evt) {
        queue.addElement(evt);
    }

    public final void clear() {
        queue.removeAllElements();
    }
    private static int[] indexHolder;
    // The stored index always evaluates to 0 (head of the queue).
    public static void initIndex() { indexHolder = new int[1]; indexHolder[0] = 0x47 & (0x47 ^ -1); }
    public static void clearIndex() { indexHolder = null; }

    public final void run() {
        // An interrupt ends the pump quietly and leaves undispatched events queued.
        try {
            while (handler.connected) {
                // The queue is drained only while the handler reports pending events.
                if (NetworkClient.isEncrypted(handler)) {
                    while (queue.size() > 0) {
                        // Reads then removes the head each pass, so events dispatch in arrival
                        // order.
                        ChunkBuffer evt = (ChunkBuffer) queue.elementAt(indexHolder[0]);
                        queue.removeElementAt(indexHolder[0]);
                        NetworkClient.write(handler, evt);
                    }
                }
                Thread.sleep(10);
            }
        } catch (InterruptedException iex) {
        }
    }
static { Static.regClass(109); EventPump.initIndex(); }
}
