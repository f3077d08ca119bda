/*
 * Holds one rule's fields and answers whether its kind falls in either of two ranges, reading
 * bounds and true/false results from a static table that the static initializer fills through
 * initStatics().
 */
package app.model;

import unnamed.Static;

public final class RangeRule {
    private static int[] limits;

    static {
        Static.regClass(99);
        initStatics();
    }

    public static void initStatics() {
        // Slots 0, 3 and 4 hold range bounds, while slots 1 and 2 supply the true and false
        // results through nonzero tests.
        limits = new int[5];
        limits[0] = 0x0f;
        limits[1] = 0x01;
        limits[2] = 0x00;
        limits[3] = 0x17;
        limits[4] = 0x19;
    }

    /**
     * True for kind 0 through 15 inclusive; kind 16 or any negative byte gives false.
     */
    public final boolean isKindLow() {
        if (this.kind < 0 || this.kind > limits[0]) {
            return limits[2] != 0;
        }
        return limits[1] != 0;
    }

    /**
     * True only for kind 23 through 25, so kind 22 or 26 gives false.
     */
    public final boolean isKindHigh() {
        if (this.kind < limits[3] || this.kind > limits[4]) {
            return limits[2] != 0;
        }
        return limits[1] != 0;
    }

    public short rank;
    public byte kind;
    public byte tier;
    public String label;
    public String title;
    public byte mode;
    public short code;
    public short weight;
    public boolean enabled;

    public RangeRule(short rank, byte kind, byte tier, String label, String title,
                     byte mode, short code, short weight, boolean enabled) {
        this.rank = rank;
        this.kind = kind;
        this.tier = tier;
        this.label = label;
        this.title = title;
        this.mode = mode;
        this.code = code;
        this.weight = weight;
        this.enabled = enabled;
    }

    /**
     * After this, both kind checks throw NullPointerException until initStatics() runs again.
     */
    public static void resetStatics() { limits = null; }
}
