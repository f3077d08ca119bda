package app.core;

import main.Localizer;
import syvalin.Feed;
import syvalin.Gate;
import syvalin.Marker;
import syvalin.NetworkClient;
import syvalin.Queue;
import unnamed.Static;

public final class Worker implements Runnable {

    private final Feed host;

    private static int[] codes;


    Worker(Feed host) {
        this.host = host;
    }


    public final void run() {
        int i2 = codes[0];
        try {
            // Sends host.target up to host.count times, 20 ms apart; any failed check below ends
            // the run rather than skipping one send.
            while (i2 < this.host.size) {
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

                NetworkClient.getInstance().send(this.host.current);

                Thread.sleep(20L);
                i2++;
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
