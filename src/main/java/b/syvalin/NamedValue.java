package b.syvalin;

import syvalin.Target;
import unnamed.Static;

public final class NamedValue {
	public String label;

	public int number;

	Target target;

	private static int[] values;

	static {
		Static.regClass(131);
		initStatics();
	}

	public NamedValue(String label) {
		target = Target.defaultProvider;
		this.label = label;
		// Takes 20 from initStatics(); after resetStatics() this throws NullPointerException until
		// initStatics() runs again.
		number = values[0];
	}

	/**
	 * Leaves label and target null and number zero.
	 */
	public NamedValue() {
	}

	// Sets up the default number used by the single-argument constructor.
	public static void initStatics() {
		(values = new int[1])[0] = 20;
	}

	public NamedValue(String label, Target target, int number) {
		this.target = target;
		this.label = label;
		this.number = number;
	}

	public static void resetStatics() {
		values = null;
	}
}
