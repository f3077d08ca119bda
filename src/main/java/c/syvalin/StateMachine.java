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

    private int x, y, phase;
    public int frame;
    private int counter;

    private static int[] table;

    /*
     * Draws the current frame of the strip selected by phase
     */
    public final void draw(final ScaledGraphics renderer) {
        // A phase outside 0 to 5 draws nothing.
        if (phase == 0) {
            renderer.drawRegion(FrameStrips.phase0Sprites, table[0], frame*table[3], table[3], table[3], table[0], x, y, table[0]);
            return;
        }
        if (phase == table[1]) {
            renderer.drawRegion(FrameStrips.phase1Sprites, table[0], frame*table[6], table[6], table[6], table[0], x, y, table[7]);
            return;
        }
        if (phase == table[2]) {
            renderer.drawRegion(FrameStrips.phase2Sprites, table[0], frame*table[8], table[9], table[8], table[0], x + table[6], y + table[4], table[6]);
            return;
        }
        if (phase == table[3]) {
            // frame << 3 equals frame*8, matching the size 8 passed beside it; frame 2 gives 16.
            renderer.drawRegion(FrameStrips.phase3Sprites, table[0], frame << table[3], table[10], table[10], table[0], x + table[6], y + table[4], table[6]);
            return;
        }
        if (phase == table[4]) {
            renderer.drawRegion(FrameStrips.phase4Sprites, table[0], frame << table[3], table[10], table[10], table[0], x + table[6], y + table[4], table[6]);
            return;
        }
        if (phase == table[5]) {
            renderer.drawRegion(FrameStrips.phase5Sprites, table[0], frame*table[9], table[9], table[9], table[0], x + table[6], y + table[4], table[6]);
        }
    }

    /*
     * Moves to the next frame; some strips only advance on every second call.
     */
    public final void advance() {
        if(phase == table[1]) {
            counter+=table[1];
            // counter starts at 0, so frame moves only on the 2nd, 4th, ... call; after two calls
            // frame is 1.
            if(counter % table[2] == 0) frame += table[1];
        }
        else if (phase == table[0]) {
            // Strip 0 advances on every call.
            frame+=table[1];
        }
        else if (phase == table[2] || phase == table[3] || phase == table[4] || phase == table[5]) {
            counter+=table[1];
            if(counter % table[2] == 0) frame += table[1];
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
    public StateMachine(final int x, final int y, final int phase) {
        this.frame = table[0];
        this.counter = table[0];
        this.x = x;
        this.y = y;
        this.phase = phase;
    }


    public static void resetStatics() {
        // After this, draw, advance and the constructor throw NullPointerException until
        // initStatics runs again.
        table = null;
    }
}
