package app.syvalin;

import syvalin.Extra;
import syvalin.Items;
import syvalin.SlotSource;

public final class Slot
{
	public SlotSource first;
	public Items second;
	public Extra third;
	public boolean enabled;
	public int index;
	
	public final int value()
	{
		// Needs first set and index within the bounds of first.entries.
		return first.entries[index].value;
	}
}
