package c.syvalin;

import unnamed.Static;

public final class Window {

  public int first;
  public int second;

  public int alpha;
  /**
   * After resetStatics(), this read throws NullPointerException until initStatics() runs again.
   */
  public int beta = table[0];
  public int gamma;
  public int delta;

  static {
    Static.regClass(44);
    initStatics();
  }

  public static void resetStatics() {
    table = null;
  }

  // ======================================================
  // constructors
  // ======================================================

  public Window (int first, int second) {
    this.first = first;
    this.second = second;
  }

  public Window() {
    first = table[0];
    second = table[0];
  }

  public static void initStatics() {
    table = new int[1];
    // 0x37 & ~0x37 is always 0, so table[0] holds 0.
    table[0] = (0x37 & ~0x37);
  }

  /**
   * Having no initializer, this keeps the array set earlier by the static block.
   */
  private static int [] table;
}
