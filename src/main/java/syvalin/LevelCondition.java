package syvalin;

import unnamed.Static;

public final class LevelCondition
extends BaseObject {
	private static int[] flags;
	private int startLevel = Player.getInstance().level;

	static {
		Static.regClass(31);
		initStatics();
	}

	public final String toString() {
		return StringDecoder.decode("3C078FDD93147F66");
	}

	/**
	 * With flags as initStatics sets them, true only when other's level exceeds the level captured
	 * at construction; after resetStatics, throws NullPointerException.
	 */
	public final boolean checkFlag(Player other) {
		if (other.level > startLevel)
			return flags[0] != 0;
		else
			return flags[1] != 0;
	}

	public static void initStatics() {
		flags = new int[2];
		flags[0] = 1;
		flags[1] = 0;
	}

	public final void update(Player state, byte first, byte second) {
	}

	public static void resetStatics() {
		flags = null;
	}

}
