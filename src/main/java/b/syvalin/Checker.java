package b.syvalin;

import syvalin.StringDecoder;
import unnamed.Static;

public final class Checker extends Base {

	// registers the class, then fills the constant table
	static {
		Static.regClass(36);
		cinitclone();
	}

	protected final void check() {
		int[] t = table;
		Node curr;
		if ((curr = Node.current()).value <= 0) {
			Base.emit(t[0] != 0);
			return;
		}
		// With t[0] as 1, this idles once at most one slot is free.
		if (curr.state != t[1] || curr.items.size >= curr.items.slots.length - t[0]) {
			Base.idle();
			return;
		}
		if (Context.mode != t[2]) {
			emit(t[2], t[13], t[4], t[4]);
			return;
		}
		send(t[3], t[4]);
		emit(t[5]);
		// True below half of maxValue, since t[6] is 2.
		if (Node.current().value < Node.current().maxValue / t[6]) {
			Node.current().use(t[7]);
		}
		// Multiplying before dividing keeps integer precision: fullValue 100 gives 300 / 4 = 75.
		if (Node.current().value < Node.current().fullValue * t[8] / t[9]) {
			int tm = (int)(System.currentTimeMillis() / 1000L);
			// stop if a matching entry still has at least t[6] seconds left
			for (int i = t[10]; i < Node.current().entries.size(); i++) {
				Entry e;
				if ((e = (Entry) Node.current().entries.elementAt(i)).info.kind == t[11] && e.weight - (tm - e.stamp) >= t[6])
					return;
			}
			Node.current().use(t[12]);
		}
	}

	public static void cinitclone() {

		table = new int[14];
		table[0] = 1;
		table[1] = 20;
		table[2] = 74;
		table[3] = 69;
		table[4] = -1;
		table[5] = 221;
		table[6] = 2;
		table[7] = 17;
		table[8] = 3;
		table[9] = 4;
		table[10] = 0;
		table[11] = 21;
		table[12] = 16;
		table[13] = -2;

	}

	private static int[] table;

	public Checker () { super.init(); }

	public final String toString() {
		return StringDecoder.decode("ACE5ADC65E5C11780D1A");
	}

	public static void clears() { 
		// check reads table first, so cinitclone must run again before check is used.
		table = null;
	}

}
