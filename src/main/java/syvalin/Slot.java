/*
 * Holds an index into a table and reads that entry's value.
 */
package syvalin;

public final class Slot {
  public int index;

  public SlotSource table;

  public Items items;

  public Extra extra;

  public boolean enabled;

  /**
   * Requires a non-null table and an index within its entries.
   */
  public final int value() {
    return this.table.entries[this.index].value;
  }
}
