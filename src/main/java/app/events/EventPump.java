package app.events;

import unnamed.Static;

public final class EventPump implements Runnable {
    private EventHandler handler;
    private EventQueue queue;

    public EventPump(EventHandler handler) {
        this.handler = handler;
        this.queue = new EventQueue();
    }

    public final void enqueue(EventItem evt) {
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
            while (handler.running) {
                // The queue is drained only while the handler reports pending events.
                if (EventHandler.pending(handler)) {
                    while (queue.size() > 0) {
                        // Reads then removes the head each pass, so events dispatch in arrival
                        // order.
                        EventItem evt = (EventItem) queue.elementAt(indexHolder[0]);
                        queue.removeElementAt(indexHolder[0]);
                        EventHandler.dispatch(handler, evt);
                    }
                }
                Thread.sleep(10);
            }
        } catch (InterruptedException iex) {
        }
    }
static { Static.regClass(109); EventPump.initIndex(); }
}
