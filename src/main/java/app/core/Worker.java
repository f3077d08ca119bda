package app.core;

import main.Localizer;
import syvalin.Feed;
import syvalin.Gate;
import syvalin.Marker;
import syvalin.NetworkClient;
import syvalin.Queue;
import unnamed.Static;

public final class Worker implements Runnable {

    private final Feed feed;

    private static int[] codes;


    Worker(Feed feed) {
        this.feed = feed;
    }


    public final void run() {
        int i = codes[0];
        try {
            // Sends feed.current up to feed.size times, 20 ms apart; any failed check below ends
            // the run rather than skipping one send.
            while (i < this.feed.size) {
                // Mode 0 skips the limit check; otherwise only mode codes[1] may continue.
                if (Gate.mode != 0) {
                    if (Gate.mode != codes[1]) {
                        return;
                    }
                    if (Queue.size() <= 0) {
                        return;
                    }
                }

                if (!(Localizer.current instanceof Marker)) {
                    return;
                }

                NetworkClient.getInstance().send(this.feed.current);

                Thread.sleep(20L);
                i++;
            }
        } catch (InterruptedException interruptedException) {
        }

    }


    private static void initCodes() {
        codes = new int[2];

        // evaluates to 0
        codes[0] = 0x1f & (0x1f ^ -1);

        codes[1] = 1;
    }

    static {
        Static.regClass(40);

        initStatics();
    }

    public static void initStatics() {
        initCodes();
    }

    public static void resetStatics() {
    }
}
