/*
 * Keeps a shared vector of Item objects and walks it to refresh, dispatch or update each one,
 * dropping items marked removable. The loop start and the clearing conditions come from a static
 * flags array, which the static initializer fills.
 */
package syvalin;

import unnamed.Static;

public class ItemRegistry {
  public SynchronizedVector items;
  
  private static int[] flags;
  
  public ItemRegistry() {
    items = new SynchronizedVector();
  }
  
  public final void update(byte mode, int code) {
    for (int i = flags[0]; i < items.size(); i++) {
      Item item;
      if ((item = (Item)items.elementAt(i)) != null) {
        item.refresh();
        if (item.removable) {
          items.removeElement(item); 
          // Stepping back keeps the index on the element that shifted into the freed slot, so it
          // is not skipped.
          i--;
        }
      } 
    } 
    // With the values from initStatics, mode 0 with code 14, or mode 1 with code 0, empties the
    // vector after the refresh pass.
    if (mode == 0 && code == flags[1])
      items.removeAllElements(); 
    if (mode == flags[2] && code == 0)
      items.removeAllElements(); 
  }
  
  public static void initStatics() {
    flags = new int[3];
    flags[0] = 0;
    flags[1] = 14;
    flags[2] = 1;
  }
  
  public final void dispatch(Context context, int x, int y) {
    for (int i = flags[0]; i < items.size(); i++) {
      Item item;
      if ((item = (Item)items.elementAt(i)) != null)
        item.dispatch(context, x, y); 
    } 
  }
  
  public final void updateAll(Context context, int x, int y) {
    for (int i = flags[0]; i < items.size(); i++) {
      Item item;
      if ((item = (Item)items.elementAt(i)) != null)
        item.update(context, x, y); 
    } 
  }
  
  /**
   * Every loop reads flags[0], so instance methods throw NullPointerException until initStatics
   * runs again.
   */
  public static void resetStatics() {
    flags = null;
  }
  
  static {
    Static.regClass(17);
    initStatics();
  }
}
