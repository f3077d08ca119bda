/*
 * Runnable that sends feed.current to the network client up to feed.size times, starting at
 * state[0] and sleeping 20 ms between sends. It returns early if an active gate's mode differs
 * from state[1], the queue is empty, or Localizer.current is not a Marker.
 */
package syvalin;

import main.Localizer;

import unnamed.Static;

public final class Poller
        implements Runnable {

    private final Feed feed;

    Poller(Feed feed) {
        this.feed = feed;
    }

    @Override
    public final void run() {
        try {
            for (int i = state[0]; i < feed.size; i++) {
                // An active gate must match the expected mode and have queued work
                if (Gate.mode != 0) {
                    if (Gate.mode != state[1]) {
                        return;
                    }
                    if (Queue.size() <= 0) {
                        return;
                    }
                }
                if (!(Localizer.current instanceof Marker)) {
                    return;
                }
                NetworkClient.getInstance().send(feed.current);
                // An interrupt during this sleep ends run quietly through the empty catch.
                Thread.sleep(20L);
            }
        } catch (InterruptedException ignored) {
        }
    }
    private static int[] state;
    static private void initState() {
        state = new int[2];
        // x & ~x clears every bit, so this is 0 and the loop starts at index zero.
        state[0] = 0x1f & (0x1f ^ -1);
        state[1] = 1;
    }
    static {
        Static.regClass(40);
        initStatics();
    }
    public static void initStatics() {
        initState();
    }

    public static void resetStatics() {
    }
}
