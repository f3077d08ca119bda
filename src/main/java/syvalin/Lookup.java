package syvalin;

import unnamed.Static;

public final class Lookup {
	public int index;
	public int scaled;
	public short weight;
	public LookupEntry entry;
	private static int[] divisor;
	public static LookupEntry[] entries;
	static {
		Static.regClass(14);
		initStatics();
	}
	public static void resetStatics() {
		divisor = null;
		entries = null;
	}
	public static void initStatics() {
		divisor = new int[] {1000};
	}
	public Lookup(byte id, int index, int scaled, short weight) {
		// Requires entries to be assigned first and id to be non-negative.
		entry = Lookup.entries[id];
		this.index = index;
		// Integer division truncates toward zero: 2999 becomes 2.
		this.scaled = scaled / Lookup.divisor[0];
		this.weight = weight;
	}
}
