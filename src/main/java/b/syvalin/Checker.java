package b.syvalin;

import syvalin.BaseAction;
import syvalin.Lookup;
import syvalin.Player;
import syvalin.StringDecoder;
import syvalin.Tasks;
import syvalin.World;
import unnamed.Static;

public final class Checker extends BaseAction {

	// registers the class, then fills the constant table
	static {
		Static.regClass(36);
		initStatics();
	}

	protected final void execute() {
		int[] t = table;
		Player curr;
		if ((curr = Player.getInstance()).health <= 0) {
			BaseAction.handleDefeat(t[0] != 0);
			return;
		}
		// With t[0] as 1, this idles once at most one slot is free.
		if (curr.mode != t[1] || curr.path.count >= curr.path.cells.length - t[0]) {
			Tasks.next();
			return;
		}
		if (World.zone != t[2]) {
			changeZone(t[2], t[13], t[4], t[4]);
			return;
		}
		open(t[3], t[4]);
		check(t[5]);
		// True below half of limit, since t[6] is 2.
		if (Player.getInstance().health < Player.getInstance().limit / t[6]) {
			Player.getInstance().use(t[7]);
		}
		// Multiplying before dividing keeps integer precision: maximum 100 gives 300 / 4 = 75.
		if (Player.getInstance().health < Player.getInstance().maximum * t[8] / t[9]) {
			int now = (int)(System.currentTimeMillis() / 1000L);
			// stop if a matching entry still has at least t[6] seconds left
			for (int i = t[10]; i < Player.getInstance().items.size(); i++) {
				Lookup e;
				if ((e = (Lookup) Player.getInstance().items.elementAt(i)).entry.id == t[11] && e.duration - (now - e.start) >= t[6])
					return;
			}
			Player.getInstance().use(t[12]);
		}
	}

	public static void initStatics() {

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

	public Checker () { super.reset(); }

	public final String toString() {
		return StringDecoder.decode("ACE5ADC65E5C11780D1A");
	}

	public static void resetStatics() { 
		// execute reads table first, so initStatics must run again before check is used.
		table = null;
	}

}
