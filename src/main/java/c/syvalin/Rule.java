/*
 * Stores a rule's code, category, mode, labels, kind and low/high bounds, and tests the category
 * against two ranges read from a static table filled at class load.
 */
package c.syvalin;

import unnamed.Static;

public final class Rule {
   public short code;
   public byte category;
   public byte mode;
   public boolean enabled;
   public String label;
   public String title;
   public byte kind;
   public short low;
   public short high;

   static {
      Static.regClass(99);
      initTable();
   }

   private static int[] table;

   public static void initTable() {
      table = new int[5];
      table[0] = 15;
      table[1] = 1;
      // Evaluates to 0, so out-of-range checks return false.
      table[2] = 0x55 & ~0x55;
      table[3] = 23;
      table[4] = 25;
   }

   public final boolean isWithinFirst() {
      // Category 0 through 15 gives true, and negative bytes fall outside. After clearTable this
      // throws NullPointerException.
      if (this.category >= 0 && this.category <= table[0]) {
         return table[1] != 0;
      } else {
         return table[2] != 0;
      }
   }

   public final boolean isWithinSecond() {
      // True for categories 23 through 25, for example 24.
      if (this.category >= table[3] && this.category <= table[4]) {
         return table[1] != 0;
      } else {
         return table[2] != 0;
      }
   }

   public Rule(short code, byte category, byte mode, String label, String title, byte kind, short low, short high, boolean enabled) {
      this.code = code;
      this.category = category;
      this.mode = mode;
      this.label = label;
      this.title = title;
      this.kind = kind;
      this.low = low;
      this.high = high;
      this.enabled = enabled;
   }

   /**
    * Range checks then fail until initTable runs again.
    */
   public static void clearTable() {
      table = null;
   }
}
