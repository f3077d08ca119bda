/*
 * Score record holding a name, a level and a mode, plus an active flag that each constructor takes
 * from the one-slot static counter. The static block registers class number 12 and then fills that
 * counter.
 */
package syvalin;

import unnamed.Static;

public final class ScoreEntry {
	public String name;
	public short level;
	public short mode;
	public boolean active;
	private static int[] counter;
	static {
		Static.regClass(12);
		initStatics();
	}
	public static void resetStatics() {
		counter = null;
	}
	public static void initStatics() {
		counter = new int[] {0};
	}
	public ScoreEntry(String name, short level, short mode) {
		// Entries start inactive because counter holds 0; after resetStatics() construction throws
		// NullPointerException.
		active = ScoreEntry.counter[0] != 0;
		this.level = level;
		this.mode = mode;
		this.name = name;
	}
}
