package c.syvalin;

import syvalin.DataBuffer;
import syvalin.Helper2;
import syvalin.Templates;
import unnamed.Static;

final public class Packer {
	public int startIndex;
	public Helper2 endBuffer;
	public DataBuffer startBuffer;
	public byte byteValue;
	public int endOffset;
	public int startOffset;
	public int shiftedEnd;
	/**
	 * Runs after the static block has filled shifts; x & ~x is always 0, so flag starts false.
	 */
	public boolean flag = shifts[0] != 0;
	public long longValue = 0L;
	public int sizeA;
	public int sizeB;
	public int shiftedStart;

	public final void setRange(final int sizeA, final int sizeB) {
		this.sizeA = sizeA;
		this.sizeB = sizeB;
		// Subtraction binds before the shift: sizeA 20, startOffset 8 gives (20 - 8) >> 2 = 3.
		this.shiftedStart = sizeA - this.startOffset >> shifts[1];
		this.shiftedEnd = sizeB - this.endOffset >> shifts[1];
		this.byteValue = (byte) shifts[1];
	}

	public Packer(final short id, final short slotId, final int start, final int end) {
		this.startIndex = id;
		this.endBuffer = Templates.find(slotId);
		this.sizeA = start;
		this.startOffset = start;
		this.sizeB = end;
		this.endOffset = end;
		this.byteValue = (byte) shifts[3];
	}

	public Packer(final short id, final short slotId, final int origin, final int end, final int start, final int size) {
		this.startIndex = id;
		this.endBuffer = Templates.find(slotId);
		this.startOffset = origin;
		this.endOffset = end;
		this.sizeA = start;
		this.sizeB = size;
		this.shiftedStart = start - origin >> shifts[1];
		// Fixed at shifts[2] (5) rather than derived from end.
		this.shiftedEnd = shifts[2];
	}

	// constant table: [0] flag default, [1] shift amount, [2] default shifted end, [3] default byte value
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
	 * After this, constructors and setRange throw NullPointerException until initStatics runs
	 * again.
	 */
	public static void resetStatics() {
		shifts = null;
	}
}
