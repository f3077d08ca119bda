package b.syvalin;

import unnamed.Static;
import syvalin.ScaledGraphics;

public abstract class Scene {

    //! -------- 4 слоя --------------
    public static ScaledGraphics first;
    public static ScaledGraphics second;
    public static ScaledGraphics third;
    public static ScaledGraphics fourth;

    static {
        {
            Static.regClass(53);
            // The four layers exist as soon as the class loads; initStatics() rebuilds them after
            // resetStatics().
            initStatics();
        }
    }

    //------------------ динамика -------------------

    public abstract void update();
    //------------------ рисовалка -------------------

    public abstract void paint(ScaledGraphics g);

    //--------- Помойка ----------

    public static void resetStatics() {
        // Every layer stays null until initStatics() runs again.
        second = third = first =  fourth =  null  ;
    }

    public static void initStatics() {
        third = new ScaledGraphics();
        fourth = new ScaledGraphics();
        second = new ScaledGraphics();
        first = new ScaledGraphics();

    }
}
