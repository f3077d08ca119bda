package c.syvalin;

import syvalin.DataBuffer;
import syvalin.Definition;
import syvalin.Templates;
import unnamed.Static;

final public class Packer {
	public int id;
	public Definition definition;
	public DataBuffer startBuffer;
	public byte byteValue;
	public int startY;
	public int startX;
	public int deltaY;
	/**
	 * Runs after the static block has filled shifts; x & ~x is always 0, so flag starts false.
	 */
	public boolean flag = shifts[0] != 0;
	public long longValue = 0L;
	public int targetX;
	public int targetY;
	public int deltaX;

	public final void moveTo(final int x, final int y) {
		this.targetX = x;
		this.targetY = y;
		// Subtraction binds before the shift: x 20, startX 8 gives (20 - 8) >> 2 = 3.
		this.deltaX = x - this.startX >> shifts[1];
		this.deltaY = y - this.startY >> shifts[1];
		this.byteValue = (byte) shifts[1];
	}

	public Packer(final short id, final short definitionId, final int x, final int y) {
		this.id = id;
		this.definition = Templates.find(definitionId);
		this.targetX = x;
		this.startX = x;
		this.targetY = y;
		this.startY = y;
		this.byteValue = (byte) shifts[3];
	}

	public Packer(final short id, final short definitionId, final int startX, final int startY, final int targetX, final int targetY) {
		this.id = id;
		this.definition = Templates.find(definitionId);
		this.startX = startX;
		this.startY = startY;
		this.targetX = targetX;
		this.targetY = targetY;
		this.deltaX = targetX - startX >> shifts[1];
		// Fixed at shifts[2] (5) rather than derived from startY and targetY.
		this.deltaY = shifts[2];
	}

	// constant table: [0] flag default, [1] shift amount, [2] default deltaY, [3] default byte value
	private static int[] shifts;

	static {
		Static.regClass(33);
		initStatics();
	}

	public static void initStatics() {
		shifts = new int[4];
		shifts[0] = 0x22 & (0x22 ^ -1);
		shifts[1] = 2;
		shifts[2] = 5;
		shifts[3] = 1;
	}

	/**
	 * After this, constructors and moveTo throw NullPointerException until initStatics runs
	 * again.
	 */
	public static void resetStatics() {
		shifts = null;
	}
}
