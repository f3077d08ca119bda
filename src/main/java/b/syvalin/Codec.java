/*
 * Keeps a start point, a target point and a template looked up by id, with offsets from start to
 * target scaled down by a right shift. Every instance reads the shared static table, which the
 * static initializer fills when the class loads and resetStatics() clears. Constructors and
 * setRange() therefore need initStatics() to have run after any reset.
 */
package b.syvalin;

import syvalin.DataBuffer;
import syvalin.Definition;
import syvalin.Templates;
import unnamed.Static;

public final class Codec {


    /**
     * Four values shared by every instance: ready flag source, shift count, default deltaY and
     * default stage.
     */
    private static int[] table;

  static {

		Static.regClass(33);

        initStatics();
  }

    /**
     * Runs before any constructor body, so table must be set; after resetStatics(), construction throws
     * until initStatics() runs again.
     */
    public boolean ready = Codec.table[0] != 0;
    public byte stage;

    public static void resetStatics() {

        table = null;
    }

    public int targetX;

    public int targetY;

    public int deltaY;

    public int startX;

    public int deltaX;

    public int kind;

    public int startY;

    public DataBuffer target;

    public Definition template;

    public long big = 0;

    public Codec(short kind, short templateId, int x, int y) {

        this.kind = kind;
        this.template = Templates.find(templateId);
        this.targetX = x;
        this.startX = x;
        this.targetY = y;
        this.startY = y;
        // The start equals the target here, so the offsets stay 0 and stage becomes table[3],
        // which is 1.
        this.stage = (byte) table[3];
    }

    public Codec(short kind, short templateId, int fromX, int fromY, int toX, int toY) {

        this.kind = kind;
        this.template = Templates.find(templateId);
        this.startX = fromX;
        this.startY = fromY;
        this.targetX = toX;
        this.targetY = toY;
        this.deltaX = (toX - fromX) >> table[1];
        // deltaY takes table[2], which is 5, directly, unlike deltaX.
        this.deltaY = table[2];
    }

    public final void setRange(int x, int y) {

        this.targetX = x;
        this.targetY = y;
        // offsets from the origin, scaled down by table[1] bits
        this.deltaX = (x - this.startX) >> table[1];
        // Arithmetic shift floors: from start (0,0) to (10,-6) with a shift of 2 gives deltaX 2
        // and deltaY -2.
        this.deltaY = (y - this.startY) >> table[1];
        this.stage = (byte) table[1];
    }

    public static void initStatics() {
        // Allocates a new array each call, so initStatics() restores the table after
        // resetStatics().
        table = new int[4];


        // Masking 0x22 with its own complement leaves 0, so ready starts false.
        table[0] = 0x22 & (0x22 ^ 0xFFFFFFFF);
        table[1] = 2;
        table[2] = 5;
        table[3] = 1;
    }
}
