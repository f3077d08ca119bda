package b.syvalin;

import unnamed.Static;

public final class Flags {

	private static int[] values;

	// registers the class and fills the constant table
	static {
		Static.regClass(30);
		initStatics();
	}

public static void resetStatics(){
 values = null;
}
public static void initStatics(){
 values = new int[2];
 values[0] = -1;
 values[1] = 0;
}
/**
 * Defaults come from the table (count -1, enabled false); constructing after resetStatics() throws.
 */
public int count = values[0];
public boolean enabled = (values[1] !=0);
public boolean ready;
}
