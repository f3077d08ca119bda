package c.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;

/**
  * the timer
  */

final
public class Ticker
    implements Runnable {

    /*
     * fields
     */

    private static int[] delays = null;

    private Main source = null;

    static {
        Static.regClass(18);
        initStatics();
    }

    /*
     * constructors
     */

    Ticker(Main source) {
        this.source = source;
    }

    /*
     * methods
     */

    // fills the constant table used by run()
    public static void initStatics() {
        (delays = new int[8])[0] = 0;
        delays[1] = 10;
        delays[2] = 120;
        delays[3] = 24;
        delays[4] = 2;
        delays[5] = 60;
        delays[6] = 1;
        delays[7] = 6;
    }

    public final void run() {
        Printer.print(StringDecoder.decode("2C1C8FDCB740115D09"), Session.output());

        // Six passes (j from 0 to 5), one per second. An interrupt only cuts that wait short, and
        // the pass still runs.
        for (int j = delays[0]; j < delays[7]; j++) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            int currentColor;

            // an opaque sample pixel means nothing to count
            if ((source.pixels[j * delays[1] + delays[2]]
                    >>> delays[3]) != 0)
                currentColor = delays[4];
            else {
                int colorWhiteQuantity = delays[0];
                int colorBlackQuantity = delays[0];
                for (int i = delays[0]; i < delays[1]; i++) {
                    if((source.pixels[j * delays[1] + i]
                            >>> delays[3]) != 0) {
                        colorWhiteQuantity++;
                    }
                }
                for (int i = delays[0]; i < delays[1]; i++) {
                    // The stride of 60 reaches index j*10+540, so when j is 5, pixels must hold at
                    // least 591 entries.
                    if((source.pixels[j * delays[1] + i * delays[5]]
                            >>> delays[3]) != 0) {
                        colorBlackQuantity++;
                    }
                }
                // A tie gives index 0. colorNames needs at least three entries, since index 2 can
                // also be chosen.
                if (colorWhiteQuantity < colorBlackQuantity) {
                    currentColor = delays[6];
                } else {
                    currentColor = delays[0];
                }
            }

            Printer.print(new StringBuffer(StringDecoder.decode("2C1C8FDCB740115D094F4E"))
                    .append(source.colorNames[currentColor]).toString(),
                    Session.output());
            Main.setColor(source, (byte) currentColor);
        }
    }

    public static void resetStatics() {
        // After this, run() cannot read delays until initStatics() is called again.
        delays = null;
    }
}
