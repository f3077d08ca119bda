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
    // Runs on each construction; after clears(), this throws NullPointerException until
    // cinitclone() runs again.
    values=new int[sizeTable[0]];
  }
  
  static
  {
    Static.regClass(60);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    sizeTable=new int[1];
    sizeTable[0]=3;
  }
  
  public static void clears()
  {
    sizeTable=null;
  }
}
