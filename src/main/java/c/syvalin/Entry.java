package c.syvalin;

import unnamed.Static;

public final class Entry {
 static {
 Static.regClass(12);
 initStatics();
 }
 public Entry(String label, short rank, short score) {
 super();
 this.rank = rank;
 this.score = score;
 this.label = label;
 }
 private static int[] flags;
 public String label;
 /**
  * Always false while flags[0] stays 0; constructing after resetStatics() throws NullPointerException
  * until initStatics() runs.
  */
 public boolean ready = flags[0] != 0;
 public short rank;
 public short score;
 public static void initStatics() {
 flags = new int[1];
 flags[0] = 0;
 }
 public static void resetStatics() {
 flags = null;
 }
}
