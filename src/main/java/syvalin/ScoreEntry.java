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
		cinitclone();
	}
	public static void clears() {
		counter = null;
	}
	public static void cinitclone() {
		counter = new int[] {0};
	}
	public ScoreEntry(String name, short level, short mode) {
		// Tokens start inactive because counter holds 0; after clears() construction throws
		// NullPointerException.
		active = ScoreEntry.counter[0] != 0;
		this.level = level;
		this.mode = mode;
		this.name = name;
	}
}
