/*
 * Holds a static enabled flag, set true at class load through a one-slot table and reset to false
 * by clearTable.
 */
package c.syvalin;

import unnamed.Static;

public final class Defaults {
   public static boolean enabled;

   static {
      Static.regClass(101);
      initTable();
   }

   private static int[] table;

   public static void initTable() {
      table = new int[1];
      table[0] = 1;
      enabled = table[0] != 0;
   }

   public static void clearTable() {
      table = null;
      enabled = false;
   }
}
