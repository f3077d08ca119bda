/*
 * Mutable holder whose public fields callers set and read directly.
 */
package c.syvalin;

public final class Record {
 public String title;
 public Item[] items;
 public String[] names;
 public byte kind;
 public int total;
 public int count;
 public int limit;
 public Record() { super(); }
}
