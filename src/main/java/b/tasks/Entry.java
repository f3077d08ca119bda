/*
 * Plain mutable holder pairing two strings with an integer count, without behavior.
 */
package b.tasks;

public final class Entry {
	public String label;
	public String name;
	public int count;
}
