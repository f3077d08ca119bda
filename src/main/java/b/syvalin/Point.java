package b.syvalin;

import unnamed.Static;

public final class Point {

	private static int[] values;

	// registers the class and fills the constant table
	static {
		Static.regClass(24);
		initStatics();
	}

public static void resetStatics(){
 values = null;
}
public static void initStatics(){
 values = new int[1];
 values[0] = 0;
}
/**
 * Read on every construction, so building a Point after resetStatics() without initStatics() throws
 * NullPointerException.
 */
public byte firstByte=(byte)values[0];
public short z;
public short x;
public short y;
public byte secondByte;
/**
 * Note the argument order: x, y, z.
 */
public Point(int x, int y, int z){
	this.z = (short)z;
	this.x = (short)x;
	this.y = (short)y;
}
}
