package b.syvalin;

import unnamed.Static;
import syvalin.Context;
import syvalin.Item;
import syvalin.SynchronizedVector;

public class Pool
{
   

	/** loop start, the code that clears for kind 0, and the kind that clears for code 0 */
	private static int[] codes;
	
	public SynchronizedVector items = new SynchronizedVector();
	
	

	static {
		Static.regClass(17);
		initStatics();
	}
	
	/** release all items, drop the released ones, and empty the pool for the clearing codes */
	public final void cleanup(byte kind, int i) {
		Item item;
		for (int index = codes[0] ; index < this.items.size() ; index++) {
			if ((item = (Item) this.items.elementAt(index)) != null) {
				item.refresh();
				if (item.removable) {
					this.items.removeElement(item);
					index--;
				}
			}
		}

		// With the values set in initStatics, the pool empties for kind 0 with i 14, or kind 1 with
		// i 0, after release has already run on every item.
		if (kind == 0 && i == codes[1]) {
			this.items.removeAllElements();
		}

		if (kind == codes[2] && i == 0) {
			this.items.removeAllElements();
		}

	}
	
	public static void initStatics() {
		codes = new int[3];
		codes[0] = 0;
		codes[1] = 14;
		codes[2] = 1;

	}

	
	/** distribute accept messages to all items */
	public final void dispatchAccept(Context context, int i, int j) {
		Item item;
		// Null entries are skipped.
		for (int index = codes[0] ; index < this.items.size() ; index++) {
			if ((item = (Item) this.items.elementAt(index)) != null)
				item.dispatch(context, i, j);
		}
	}

	/** distribute visit message to all items */
	public final void dispatchVisit(Context context, int i, int j) {
		Item item;
		for (int index = codes[0] ; index < this.items.size() ; index++) {
			if ((item = (Item) this.items.elementAt(index)) != null)
				item.update(context, i, j);
		}
	}
	
	/**
	 * After this, every pool method fails with a NullPointerException on reading codes until
	 * initStatics runs again.
	 */
	public static void resetStatics() {
		codes = null;

	}
	
}
