/*
 * Runnable that runs six one-second rounds, each reading the top byte of pixels in the Main pixel
 * array to pick a colour index of 0, 1 or 2. Each round prints a decoded message with the matching
 * name from source.colorNames, then passes the index to Main.setColor. Every index, count and
 * shift in run() comes from the constants table that the static initializer fills.
 */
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

    private static int[] constants = null;

    /**
     * the Main whose pixels are read and whose colour is set; assigned only by the constructor
     */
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
        (constants = new int[8])[0] = 0;
        constants[1] = 10;
        constants[2] = 120;
        constants[3] = 24;
        constants[4] = 2;
        constants[5] = 60;
        constants[6] = 1;
        constants[7] = 6;
    }

    public final void run() {
        Printer.print(StringDecoder.decode("2C1C8FDCB740115D09"), Session.output());

        // six rounds, j = 0 through 5, each one second after the last
        for (int j = constants[0]; j < constants[7]; j++) {
            try {
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                // an interrupt only prints the trace; the round still runs
                e.printStackTrace();
            }

            // the sample index is j*10+120, so 140 for j=2; a nonzero top byte there gives index 2
            int currentColor;

            // an opaque sample pixel means nothing to count
            if ((source.pixels[j * constants[1] + constants[2]]
                    >>> constants[3]) != 0)
                currentColor = constants[4];
            else {
                int colorWhiteQuantity = constants[0];
                int colorBlackQuantity = constants[0];
                // counts pixels j*10 through j*10+9 whose top byte is nonzero, for j=2 indices 20
                // to 29
                for (int i = constants[0]; i < constants[1]; i++) {
                    if((source.pixels[j * constants[1] + i]
                            >>> constants[3]) != 0) {
                        colorWhiteQuantity++;
                    }
                }
                // same test with a stride of 60 from j*10, for j=2 indices 20, 80, up to 560
                for (int i = constants[0]; i < constants[1]; i++) {
                    if((source.pixels[j * constants[1] + i * constants[5]]
                            >>> constants[3]) != 0) {
                        colorBlackQuantity++;
                    }
                }
                // a tie gives index 0
                if (colorWhiteQuantity < colorBlackQuantity) {
                    currentColor = constants[6];
                } else {
                    currentColor = constants[0];
                }
            }

            Printer.print(new StringBuffer(StringDecoder.decode("2C1C8FDCB740115D094F4E"))
                    .append(source.colorNames[currentColor]).toString(),
                    Session.output());
            Main.setColor(source, (byte) currentColor);
        }
    }

    public static void resetStatics() {
        // After this, run() cannot read constants until initStatics() is called again.
        constants = null;
    }
}
