package app.syvalin;

public final class Slot
{
	public Catalog first;
	public Binding second;
	public Attachment third;
	public boolean enabled;
	public int index;
	
	public final int value()
	{
		// Needs first set and index within the bounds of first.entries.
		return first.entries[index].value;
	}
}
