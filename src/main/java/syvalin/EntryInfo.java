package syvalin;

public final class EntryInfo {
	public int start, end, flags, length;
	public String descriptor, name;
	public int kind;

	public EntryInfo(byte kind, int start, int end, String name, String descriptor, int flags, int length) {
		this.start = start;
		this.end = end;
		// The byte argument widens to int with its sign kept, so kind starts between -128 and 127.
		this.kind = kind;
		this.name = name;
		this.descriptor = descriptor;
		this.flags = flags;
		this.length = length;
	}
}
