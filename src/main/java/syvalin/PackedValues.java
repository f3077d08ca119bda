/*
 * Stores three shorts and two bytes; initStatics(), run at class load, builds the one-element
 * slots array that supplies byteA, and resetStatics() drops it.
 */
package syvalin;

import unnamed.Static;

public final class PackedValues {
	public short shortA;
	public short shortB;
	public short shortC;
	public byte byteA;
	public byte byteB;

	static {
		Static.regClass(24);
		initStatics();
	}

	public static void initStatics() {
		slots = new int[1];
		slots[0] = 0;
	}

	private static int[] slots;

	public PackedValues(final int a, final int b, final int c) {
		// Reads slots, so constructing after resetStatics() throws NullPointerException until
		// initStatics() runs again.
		this.byteA = (byte) slots[0];
		// Casting to short keeps only the low 16 bits, so c = 70000 becomes 4464.
		this.shortC = (short) c;
		this.shortA = (short) a;
		this.shortB = (short) b;
	}

	public static void resetStatics() {
		PackedValues.slots = null;
	}
}
