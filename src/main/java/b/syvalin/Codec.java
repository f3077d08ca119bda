package b.syvalin;

import syvalin.DataBuffer;
import syvalin.Helper2;
import syvalin.Templates;
import unnamed.Static;

public final class Codec {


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
    public byte small;

    public static void resetStatics() {

        table = null;
    }

    public int lo;

    public int hi;

    public int width;

    public int count;

    public int start;

    public int kind;

    public int hiOrigin;

    public DataBuffer target;

    public Helper2 template;

    public long big = 0;

    public Codec(short kind, short templateId, int age, int max) {

        this.kind = kind;
        this.template = Templates.find(templateId);
        this.lo = age;
        this.count = age;
        this.hi = max;
        this.hiOrigin = max;
        this.small = (byte) table[3];
    }

    public Codec(short kind, short templateId, int from, int age, int length, int limit) {

        this.kind = kind;
        this.template = Templates.find(templateId);
        this.count = from;
        this.hiOrigin = age;
        this.lo = length;
        this.hi = limit;
        // The arithmetic shift rounds down: (20 - 8) >> 2 gives 3, (3 - 8) >> 2 gives -2.
        this.start = (length - from) >> table[1];
        this.width = table[2];
    }

    public final void setRange(int age, int max) {

        this.lo = age;
        this.hi = max;
        // offsets from the origin, scaled down by table[1] bits
        this.start = (age - this.count) >> table[1];
        this.width = (max - this.hiOrigin) >> table[1];
        this.small = (byte) table[1];
    }

    public static void initStatics() {
        table = new int[4];


        // x & ~x is always 0, so ready starts false.
        table[0] = 0x22 & (0x22 ^ 0xFFFFFFFF);
        table[1] = 2;
        table[2] = 5;
        table[3] = 1;
    }
}
