package syvalin;

import unnamed.Static;

public final class SlotTable {
	// Selector values and item array sizes, read by the constructor
	private static int[] table;

	public SlotItem[] items;
	
	static {
		Static.regClass(49);
		initStatics();
	}
	
	
	public SlotTable(int type) {
		
		// Type 0 gives 8 slots, 1 gives 18, 2 gives 10, 3 gives 2; any other value leaves
		// items null.
		if (type == 0) {
			items = new SlotItem[table[0]];
		} else if (type == table[1]) {
			items = new SlotItem[table[2]];
		} else if (type == table[3]) {
			items = new SlotItem[table[4]];
		} else if (type == table[5]) {
			items = new SlotItem[table[3]];
		}
		
	}
	
	public static void initStatics() {
		table = new int[6];
		table[0] = 8;
		table[1] = 1;
		table[2] = 18;
		table[3] = 2;
		table[4] = 10;
		table[5] = 3;
	}
	
	public static void resetStatics() {
		// Constructing after this throws NullPointerException until initStatics runs again.
		table = null;
	}
}
