package b.syvalin;

import syvalin.FontRenderer;
import unnamed.Static;

public final class Metadata {
   public int kind;
   public String[] primaryNames;
   public String[] secondaryNames;
   public String[] names;
   public short[] values;
   public short value;
   private static int[] cache;

   public Metadata(byte kind, String primary, String secondary, String[] names, short[] values, short value) {
      this.kind = kind;
      // Both name lists are decoded with the same cache[0] key.
      this.primaryNames = FontRenderer.defaultFont.wrapText(primary, cache[0]);
      this.secondaryNames = FontRenderer.secondary.wrapText(secondary, cache[0]);
      this.names = names;
      this.values = values;
      this.value = value;
   }

   /**
    * After this call the constructor throws NullPointerException until initStatics runs again.
    */
   public static void resetStatics() {
      cache = null;
   }

   static {
      Static.regClass(77);
      initStatics();
   }

   // Key handed to the name decoder in the constructor.
   public static void initStatics() {
      cache = new int[1];
      cache[0] = 155;
   }
}
