package syvalin;

import main.Localizer;

import unnamed.Static;

public final class Limiter extends Base {
  public static int counter;
  private static int[] bounds;


  static {
    Static.regClass(126);
    initStatics();
  }


  public static void initStatics() {
    (Limiter.bounds = new int[2])[0] = 1;
    Limiter.bounds[1] = 5;
  }


  public final void step() {
    // Compares the count before incrementing, so the actions start on the seventh call from zero.
    int i = Limiter.counter;
    Limiter.counter = i + Limiter.bounds[0];
    // Once the previous count exceeds the upper bound, one of the two actions is run.
    if (i > Limiter.bounds[1]) {
      if (Guard.verify(StringDecoder.decode("011B0A2B515A564509120B")) >= 0) {
        Localizer.prepare();
        Localizer.first.run();
        return;
      }
      Localizer.prepare();
      Localizer.second.run();
    }
  }


  public static void resetStatics() {
    // Nulls bounds, so step fails until initStatics runs again.
    Limiter.counter = 0;
    Limiter.bounds = null;
  }
}
