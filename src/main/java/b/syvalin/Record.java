/*
 * Plain mutable holder grouping an int code, a label and an EntryNode array, with no behaviour.
 */
package b.syvalin;

import syvalin.EntryNode;

public final class Record {
	
	public int code;
	
	public String label;
	
	public EntryNode[] parts;
}
