package syvalin;

import unnamed.Static;

public final class Buffer {
	public int[] values;
	
	/** Single-element holder for the size of newly allocated value arrays. */
	private static int[] limit;

	static {
		Static.regClass(60);
		initStatics();
	}

	/**
	 * Initialize with the current limit.
	 */
	public Buffer() {
		// Throws NullPointerException after resetStatics() until initStatics() runs again; the starting
		// length is 3.
		this.values = new int[Buffer.limit[0]];
	}
	
	public static void initStatics() {
		(Buffer.limit = new int[1])[0] = 3;
	}
	
	public static void resetStatics() { Buffer.limit = null; }
}
