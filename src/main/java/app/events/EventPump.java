/*
 * Buffers outgoing chunks from callers and, in run, writes them to the network client while it
 * stays connected. enqueue and clear share a synchronized vector with the run loop. Run reads the
 * static index that the class initializer sets through initIndex, so clearIndex before run leads
 * to a failed array access.
 */
package app.events;

import unnamed.Static;

import c.stream.ChunkBuffer;
import syvalin.NetworkClient;
import syvalin.SynchronizedVector;

public final class EventPump implements Runnable {
    private NetworkClient client;
    private SynchronizedVector queue;

    public EventPump(NetworkClient client) {
        this.client = client;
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

    /**
     * Interruption ends the loop silently, leaving any queued chunks unsent.
     */
    public final void run() {
        try {
            while (client.connected) {
                // The queue is drained only while the client is encrypted.
                if (NetworkClient.isEncrypted(client)) {
                    // Each pass reads and removes the head, so chunks are written in enqueue
                    // order.
                    while (queue.size() > 0) {
                        ChunkBuffer evt = (ChunkBuffer) queue.elementAt(indexHolder[0]);
                        queue.removeElementAt(indexHolder[0]);
                        NetworkClient.write(client, evt);
                    }
                }
                // The 10 ms sleep keeps the loop from spinning while unencrypted or idle.
                Thread.sleep(10);
            }
        } catch (InterruptedException iex) {
        }
    }
static { Static.regClass(109); EventPump.initIndex(); }
}
