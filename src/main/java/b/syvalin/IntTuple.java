/*
 * Mutable holder of up to three public int values, with no validation or equality logic.
 */
package b.syvalin;

public final class IntTuple {
   public int first;
   public int second;
   public int third;

   /**
    * Two-value form; third keeps its default of zero.
    */
   public IntTuple(int first, int second) {
      this.first = first;
      this.second = second;
   }

   public IntTuple(int first, int second, int third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
