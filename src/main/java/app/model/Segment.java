package app.model;

import unnamed.Static;
import syvalin.Limits;
import syvalin.Node;

public final class Segment {
    public int start;
    public int end;
    /**
     * Reads state, so initStatics must have run first; after resetStatics() every new Segment throws
     * NullPointerException.
     */
    public int origin = state[0];
    public int count;
    public byte kind = (byte) state[0];

    public static void initStatics() {
        state = new int[4];
        state[0] = 0;
        state[1] = 30;
        state[2] = 8;
        state[3] = 1;
    }

    public Segment(int start, int end) {
        this.start = start;
        this.end = end;
    }

    // True when the position lies inside the limits and the cached node is not in state 8.
    public final boolean evaluate() {
        if (this.start < Limits.left) return state[0] != 0;
        if (this.start > Limits.left + Limits.width) return state[0] != 0;
        if (this.end < Limits.top) return state[0] != 0;
        // End may pass the span by 30: with third 100 and span 50, end up to 180 is accepted.
        if (this.end > Limits.top + Limits.height + state[1]) return state[0] != 0;
        if (cache != null && cache.code == state[2]) return state[0] != 0;
        return state[3] != 0;
    }

    public static void resetStatics() {
        state = null;
        cache = null;
    }

    private static int[] state;
    public static Node cache;

    static {
        Static.regClass(9);
        initStatics();
    }
}
