package c.syvalin;

import unnamed.Static;
import syvalin.Job;

public final class SessionRecord
{
   static
   {
      Static.regClass(15);
      // Runs before any instance exists, since the nine-argument constructor reads slots[0].
      initSlots();
   }
   
   /**
    * Fields keep Java defaults: null, zero, and no start time.
    */
   public SessionRecord()
   {
   }
   
   public SessionRecord(String label, byte flag, short low, short high, int code, String type, Job helper, int index, int count)
   {
      this.label = "";
      // Provisional -1 from slots[0] after initSlots; every field set here is reassigned from the
      // arguments below.
      this.code = slots[0];
      this.type = "";
      this.helper = new Job();
      this.index = slots[0];
      this.count = slots[0];
      this.label = label;
      this.low = low;
      this.high = high;
      this.code = code;
      this.type = type;
      this.helper = helper;
      this.index = index;
      this.count = count;
      this.startTime = System.currentTimeMillis();
      this.flag = flag;
   }
   
   public static void initSlots()
   {
      slots = new int[1];
      slots[0] = -1;
   }
   
   /**
    * Afterwards the nine-argument constructor throws NullPointerException until initSlots runs
    * again.
    */
   public static void resetStatics()
   {
      slots = null;
   }
   public byte flag;
   public long startTime;
   public String label;
   public short low;
   public short high;
   public int code;
   
   public String type;
   public int index;
   public int count;
   private static int[] slots;
   public Job helper;
}
