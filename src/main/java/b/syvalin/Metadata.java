package b.syvalin;

import syvalin.FontRenderer;
import unnamed.Static;

public final class Metadata {
   public int kind;
   public String[] primaryLines;
   public String[] secondaryLines;
   public String[] names;
   public short[] values;
   public short value;
   private static int[] widths;

   public Metadata(byte kind, String primary, String secondary, String[] names, short[] values, short value) {
      this.kind = kind;
      // Both texts are wrapped to the same width, widths[0].
      this.primaryLines = FontRenderer.defaultFont.wrapText(primary, widths[0]);
      this.secondaryLines = FontRenderer.secondary.wrapText(secondary, widths[0]);
      this.names = names;
      this.values = values;
      this.value = value;
   }

   /**
    * After this call the constructor throws NullPointerException until initStatics runs again.
    */
   public static void resetStatics() {
      widths = null;
   }

   static {
      Static.regClass(77);
      initStatics();
   }

   // Width handed to wrapText in the constructor.
   public static void initStatics() {
      widths = new int[1];
      widths[0] = 155;
   }
}
