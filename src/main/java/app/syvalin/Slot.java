package app.syvalin;

import syvalin.Extra;
import syvalin.Items;
import syvalin.SlotSource;

public final class Slot
{
	public SlotSource source;
	public Items items;
	public Extra extra;
	public boolean enabled;
	public int index;
	
	public final int value()
	{
		// Needs source set and index within the bounds of source.entries.
		return source.entries[index].value;
	}
}
