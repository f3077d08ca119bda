/*
 * Plain mutable record grouping a label, counts, names, an offset and frames.
 */
package syvalin;

public final class Descriptor {
	public String label;
	public int count;
	public byte tag;
	public int total;
	public String[] names;
	public int offset;
	public Frame[] parts;
}
