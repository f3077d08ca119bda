package syvalin;

import unnamed.Static;

public final class Sequencer {
    private int x;
    private int y;
    private static int[] table;

    private int phase;
    /**
     * These initializers read the table, so it must be filled before any instance is built; the
     * static block fills it first.
     */
    private int counter = table[0];
    public int frame = table[0];

    static {
        Static.regClass(2);
        initStatics();
    }

    public Sequencer(int x, int y, int phase) {
        this.x = x;
        this.y = y;
        this.phase = phase;
    }

    // Each phase uses its own sprite source and frame size; frame chooses the row drawn.
    public final void draw(ScaledGraphics g) {
        // A phase outside 0 to 5 draws nothing; advance likewise leaves it unchanged.
        if (phase == 0) {
            g.drawRegion(FrameStrips.phase0Sprites, table[0], frame * table[3], table[3],
                    table[3], table[0], x, y, table[0]);

        } else if (phase == table[1]) {
            g.drawRegion(FrameStrips.phase1Sprites, table[0], frame * table[6], table[6],
                    table[6], table[0], x, y, table[7]);

        } else if (phase == table[2]) {
            g.drawRegion(FrameStrips.phase2Sprites, table[0], frame * table[8], table[9], table[8],
                    table[0], x + table[6], y + table[4], table[6]);

        } else if (phase == table[3]) {
            // Shifting by table[3], which is 3, multiplies by 8, this phase's frame size; frame 2
            // gives offset 16.
            g.drawRegion(FrameStrips.phase3Sprites, table[0], frame << table[3], table[10], table[10],
                    table[0], x + table[6], y + table[4], table[6]);

        } else if (phase == table[4]) {
            g.drawRegion(FrameStrips.phase4Sprites, table[0], frame << table[3], table[10],
                    table[10], table[0], x + table[6], y + table[4], table[6]);

        } else if (phase == table[5]) {
            g.drawRegion(FrameStrips.phase5Sprites, table[0], frame * table[9], table[9],
                    table[9], table[0], x + table[6], y + table[4], table[6]);
        }
    }

    // Phase 0 steps frame on every call; the other known phases step it every second call.
    public final void advance() {
        if (phase == table[1]) {
            counter += table[1];
            // Counter is raised first, so frame grows after the 2nd, 4th, 6th call.
            if (counter % table[2] == 0) {
                frame += table[1];
            }
        } else if (phase == 0) {
            frame += table[1];
        } else if (phase == table[2] ||
                 phase == table[3] ||
                 phase == table[4] ||
                 phase == table[5]) {
            counter += table[1];
            if (counter % table[2] == 0) {
                frame += table[1];
            }
        }
    }

    public static void initStatics() {
        table = new int[11];

        // ~x & x is always 0, so this slot holds zero.
        table[0] = ~22 & 22;//0
        table[1] = 1;
        table[2] = 2;
        table[3] = 3;
        table[4] = 4;
        table[5] = 5;
        table[6] = 20;
        table[7] = 33;
        table[8] = 15;
        table[9] = 14;
        table[10] = 8;
    }

    public static void resetStatics() {
        // Afterwards, constructing a Sequencer or calling apply or advance throws
        // NullPointerException until initStatics runs again.
        table = null;
    }
}
