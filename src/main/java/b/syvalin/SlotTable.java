package b.syvalin;

import syvalin.SlotItem;
import unnamed.Static;

public final class SlotTable {
	private static int sizes[];

	public SlotItem[] slots;

	static {
		Static.regClass(49);
		SlotTable.initStatics();
	}

	// Allocates the slot array with the size that belongs to the given kind
	public SlotTable(int index) {
		// Kinds 0, 1, 2 and 3 get 8, 18, 10 and 2 slots; any other index leaves slots null.
		if (index == 0)
			slots = new SlotItem[sizes[0]];
		else if (index == sizes[1])
			slots = new SlotItem[sizes[2]];
		else if (index == sizes[3])
			slots = new SlotItem[sizes[4]];
		else if (index == sizes[5])
			slots = new SlotItem[sizes[3]];
	}

	public static void initStatics() {
		sizes = new int[6];
		sizes[0] = 8;
		sizes[1] = 1;
		sizes[2] = 18;
		sizes[3] = 2;
		sizes[4] = 10;
		sizes[5] = 3;
	}

	public static void resetStatics() {
		// Constructing a table after this throws NullPointerException until initStatics runs again.
		sizes = null;
	}
}
