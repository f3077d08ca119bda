/*
 * Tracks an object with an id and a looked-up definition as it moves from a start point toward a
 * target point, dividing the distance into a per-step delta with a right shift taken from a static
 * table. The static block fills that table before any instance exists, and the constructors and
 * moveTo read it.
 */
package syvalin;

import unnamed.Static;

public final class ShiftCodec {

  /**
   * Evaluated at each construction, after the static block has run, so with the table as filled
   * this is false.
   */
  public boolean enabled = shifts[0] != 0;
  public byte stage;
  public long time = 0L;
  public int deltaY;
  public int startY;
  public int targetX;
  public int targetY;
  public int startX;
  public int deltaX;
  public int id;
  public Definition definition;
  public DataBuffer helper;
  private static int[] shifts;

  static {
    Static.regClass(33);
    initStatics();
  }

  public final void moveTo(final int x, final int y) {
    this.targetX = x;
    this.targetY = y;
    // An arithmetic shift by 2 quarters the distance, rounding toward negative infinity: start 10
    // and target 23 give 13 >> 2 = 3, while start 10 and target 5 give -5 >> 2 = -2.
    this.deltaX = (x - this.startX) >> shifts[1];
    this.deltaY = (y - this.startY) >> shifts[1];
    this.stage = (byte) shifts[1];
  }

  // Fills the constant table: {0, 2, 5, 1}.
  public static void initStatics() {
    shifts = new int[4];
    // x & ~x is always 0.
    shifts[0] = 0x22 & (0x22 ^ -1);
    shifts[1] = 2;
    shifts[2] = 5;
    shifts[3] = 1;
  }

  public ShiftCodec(final short id, final short definitionId, final int x,
                    final int y) {
    this.id = id;
    this.definition = Templates.find(definitionId);
    this.targetX = x;
    this.startX = x;
    this.targetY = y;
    this.startY = y;
    // Stage 1 with both deltas left at 0, so the object starts at rest on its point.
    this.stage = (byte) shifts[3];
  }

  public ShiftCodec(final short id, final short definitionId, final int startX, final int startY,
                    final int targetX, final int targetY) {
    this.id = id;
    this.definition = Templates.find(definitionId);
    this.startX = startX;
    this.startY = startY;
    this.targetX = targetX;
    this.targetY = targetY;
    // Same quartering as moveTo; stage keeps its default 0 in this constructor.
    this.deltaX = (targetX - startX) >> shifts[1];
    this.deltaY = shifts[2];
  }

  public static void resetStatics() {
    // After this, constructing or calling moveTo throws NullPointerException until initStatics runs
    // again.
    shifts = null;
  }
}
