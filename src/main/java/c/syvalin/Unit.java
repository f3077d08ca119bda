/*
 * Builds a unit by resolving a kind through the shared table and scaling value down; both statics
 * must be set before construction.
 */
package c.syvalin;

import syvalin.LookupEntry;
import unnamed.Static;

public final class Unit {
 static {
 Static.regClass(14);
 initStatics();
 }
 public LookupEntry entry;
 public int index;
 public int value;
 public short weight;
 public Unit(
 byte kind
 , int index
 , int value
 , short weight)
 {
 super();
 this.entry = table[kind];
 this.index = index;
 // Integer division truncates, so 2500 becomes 2.
 this.value = value / scale[0];
 this.weight = weight;
 }
 private static int[] scale;
 public static LookupEntry[] table;
 public static void initStatics() {
 scale = new int[1];
 scale[0] = 1000;
 }
 public static void resetStatics() {
 scale = null;
 table = null;
 }
}
