package app.core;

import unnamed.Static;
import c.syvalin.Animation;
import c.syvalin.Controller;

public final class Ticker
implements Runnable {
    private final int second;
    private final int third;
    private final int first;
    private static int[] values;

    @Override
    public final void run() {
        Animation.prepare(values[0]);
        Controller.getInstance()
            .begin(values[0]);
        int n = values[1];
        // Steps run from values[1] up to first, about 20 ms apart, so none run when first is not
        // above values[1].
        while (n < first) {
            Controller.getInstance()
                    .step(values[0], second, third);
            // An interrupt is swallowed, so the loop keeps stepping.
            try {
                Thread.sleep(20L);
            }
            catch (InterruptedException interruptedException) {
            }
            ++n;
        }
        return;
    }

    static {
        Static.regClass(96);
        Ticker.initStatics();
    }

    Ticker(int n, int n2, int n3) {
        this.first = n;
        this.second = n2;
        this.third = n3;
    }

    public static void initStatics() {
        int[] array;
        Ticker.values = array = new int[2];
        array[0] = 33;
        // evaluates to 0
        Ticker.values[1] = 0x2A & (0x2A ^ 0xFFFFFFFF);
    }

    /**
     * After this, run throws NullPointerException until initStatics runs again.
     */
    public static void resetStatics() {
        Ticker.values = null;
    }
}
