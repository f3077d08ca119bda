package b.syvalin;

import b.Static;

public final class Entry {
	public String label;

	public int number;

	Target target;

	private static int[] values;

	static {
		Static.regClass(131);
		cinitclone();
	}

	public Entry(String s) {
		target = Target.DEFAULT;
		label = s;
		// Takes 20 from cinitclone(); after clears() this throws NullPointerException until
		// cinitclone() runs again.
		number = values[0];
	}

	/**
	 * Leaves label and target null and number zero.
	 */
	public Entry() {
	}

	// Sets up the default number used by the single-argument constructor.
	public static void cinitclone() {
		(values = new int[1])[0] = 20;
	}

	public Entry(String s, Target target, int i) {
		this.target = target;
		label = s;
		number = i;
	}

	public static void clears() {
		values = null;
	}
}
