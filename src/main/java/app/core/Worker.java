package app.core;

import app.main.Settings;
import unnamed.Static;

public final class Worker implements Runnable {

    private final Task host;

    private static int[] codes;


    Worker(Task host) {
        this.host = host;
    }


    public final void run() {
        int i2 = codes[0];
        try {
            // Sends host.target up to host.count times, 20 ms apart; any failed check below ends
            // the run rather than skipping one send.
            while (i2 < this.host.count) {
                // Mode 0 skips the limit check; otherwise only mode codes[1] may continue.
                if (Mode.current != 0) {
                    if (Mode.current != codes[1]) {
                        return;
                    }
                    if (Limits.available() <= 0) {
                        return;
                    }
                }

                if (!(Settings.state instanceof ReadyState)) {
                    return;
                }

                Dispatcher.instance().send(this.host.target);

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

        cinitclone();
    }

    public static void cinitclone() {
        initCodes();
    }

    public static void clears() {
    }
}
