package b.syvalin;

import unnamed.Static;

public final class Limits
{
  private static int[] sizeTable;
  public int[] values;
  
  public Limits()
  {
    super();
  }
  {
    // Runs on each construction; after resetStatics(), this throws NullPointerException until
    // initStatics() runs again.
    values=new int[sizeTable[0]];
  }
  
  static
  {
    Static.regClass(60);
    initStatics();
  }
  
  public static void initStatics()
  {
    sizeTable=new int[1];
    sizeTable[0]=3;
  }
  
  public static void resetStatics()
  {
    sizeTable=null;
  }
}
