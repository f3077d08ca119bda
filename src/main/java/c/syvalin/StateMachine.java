package c.syvalin;

import unnamed.Static;
import syvalin.ScaledGraphics;
import syvalin.FrameStrips;

/*
 * Draws one of several sprite strips and steps through its frames.
 */
public final class StateMachine {

    static {
        Static.regClass(2);
        // Must run before any constructor, since the constructor reads table.
        initStatics();
    }

    private int state, second, third;
    public int head;
    private int counter;

    private static int[] table;

    /*
     * Draws the current frame of the strip selected by the third value
     */
    public final void step(final ScaledGraphics renderer) {
        // A third value outside 0 to 5 draws nothing.
        if (third == 0) {
            renderer.drawRegion(FrameStrips.phase0Sprites, table[0], head*table[3], table[3], table[3], table[0], state, second, table[0]);
            return;
        }
        if (third == table[1]) {
            renderer.drawRegion(FrameStrips.phase1Sprites, table[0], head*table[6], table[6], table[6], table[0], state, second, table[7]);
            return;
        }
        if (third == table[2]) {
            renderer.drawRegion(FrameStrips.phase2Sprites, table[0], head*table[8], table[9], table[8], table[0], state + table[6], second + table[4], table[6]);
            return;
        }
        if (third == table[3]) {
            // head << 3 equals head*8, matching the size 8 passed beside it; head 2 gives 16.
            renderer.drawRegion(FrameStrips.phase3Sprites, table[0], head << table[3], table[10], table[10], table[0], state + table[6], second + table[4], table[6]);
            return;
        }
        if (third == table[4]) {
            renderer.drawRegion(FrameStrips.phase4Sprites, table[0], head << table[3], table[10], table[10], table[0], state + table[6], second + table[4], table[6]);
            return;
        }
        if (third == table[5]) {
            renderer.drawRegion(FrameStrips.phase5Sprites, table[0], head*table[9], table[9], table[9], table[0], state + table[6], second + table[4], table[6]);
        }
    }

    /*
     * Moves to the next frame; some strips only advance on every second call.
     */
    public final void advance() {
        if(third == table[1]) {
            counter+=table[1];
            // counter starts at 0, so head moves only on the 2nd, 4th, ... call; after two calls
            // head is 1.
            if(counter % table[2] == 0) head += table[1];
        }
        else if (third == table[0]) {
            // Strip 0 advances on every call.
            head+=table[1];
        }
        else if (third == table[2] || third == table[3] || third == table[4] || third == table[5]) {
            counter+=table[1];
            if(counter % table[2] == 0) head += table[1];
        }
    }

    public static void initStatics() {
        table = new int[11];
        // x & ~x clears every bit, so table[0] is always 0; it serves as the zero constant
        // throughout.
        table[0] = 0x16 & ~0x16;
        table[1] = 0x1;
        table[2] = 0x2;
        table[3] = 0x3;
        table[4] = 0x4;
        table[5] = 0x5;
        table[6] = 0x14;
        table[7] = 0x21;
        table[8] = 0xf;
        table[9] = 0xe;
        table[10] = 0x8;
    }

    /*
     * The StateMachine class must be constructed with three values
     */
    public StateMachine(final int a, final int b, final int c) {
        this.head = table[0];
        this.counter = table[0];
        this.state = a;
        this.second = b;
        this.third = c;
    }


    public static void resetStatics() {
        // After this, step, advance and the constructor throw NullPointerException until
        // initStatics runs again.
        table = null;
    }
}
