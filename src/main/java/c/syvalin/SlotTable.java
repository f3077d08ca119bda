/*
 * Allocates a slot array whose length depends on a type code, reading the lengths from a static
 * index table that the static initializer fills and resetStatics clears.
 */
package c.syvalin;

import unnamed.Static;

public final class SlotTable {
    private static int[] indices;
    public Slot[] slots;
    
    static {
        Static.regClass(49);
        initIndices();
    }


    // Each type selects its slot count from the index table.
    public SlotTable(int type) {
        // Types 0, 1, 2 and 3 give 8, 18, 10 and 2 slots; any other type leaves slots null.
        if (type == 0) {
            this.slots = new Slot[indices[0]];
        }
        if (type == indices[1]) {
            this.slots = new Slot[indices[2]];
        }
        if (type == indices[3]) {
            this.slots = new Slot[indices[4]];
        }
        if (type == indices[5]) {
            this.slots = new Slot[indices[3]];
        }

    }


    public static void initIndices() {
        indices = new int[6];
        indices[0] = 8;
        indices[1] = 1;
        indices[2] = 18;
        indices[3] = 2;
        indices[4] = 10;
        indices[5] = 3;
    }


    public static void resetStatics() {
        indices = null;
    }
}
