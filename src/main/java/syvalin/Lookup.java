/*
 * Timed record that binds an entry from a shared static table and stores its duration divided by a
 * static divisor.
 */
package syvalin;

import unnamed.Static;

public final class Lookup {
	public int start;
	public int duration;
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
	public Lookup(byte id, int start, int duration, short weight) {
		entry = Lookup.entries[id];
		this.start = start;
		// Integer division by 1000 truncates, e.g. 2500 becomes 2; fails if resetStatics ran
		// without initStatics.
		this.duration = duration / Lookup.divisor[0];
		this.weight = weight;
	}
}
