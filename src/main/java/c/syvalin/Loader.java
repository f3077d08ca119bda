package c.syvalin;

import syvalin.Reader;
import syvalin.Stream;
import unnamed.Static;

public final class Loader {

    public boolean ready;

    private static int[] state;
    public Reader source = new Reader();
    public byte[][] blocks;
    public Stream[] parts;
    public byte[] extra;
    public int count;
    public int size;
    public byte[] payload;

    static {
        Static.regClass(62);
        initStatics();
    }

    // Sets up the static table holding the block count and the initial ready flag
    public static void initStatics() {
        state = new int[2];
        state[0] = 4;
        state[1] = 0;
    }

    /**
     * Needs state from initStatics. After resetStatics, this constructor throws NullPointerException.
     */
    public Loader() {
        new Reader();

        // state[0] is 4, so blocks gets four slots, each null until assigned.
        blocks = new byte[state[0]][];
        ready = state[1] != 0;
    }

    public static void resetStatics() {
        state = null;
    }
}
