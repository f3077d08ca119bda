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
            // The four layers exist as soon as the class loads; cinitclone() rebuilds them after
            // clears().
            cinitclone();
        }
    }

    //------------------ динамика -------------------

    public abstract void update();
    //------------------ рисовалка -------------------

    public abstract void paint(ScaledGraphics g);

    //--------- Помойка ----------

    public static void clears() {
        // Every layer stays null until cinitclone() runs again.
        second = third = first =  fourth =  null  ;
    }

    public static void cinitclone() {
        third = new ScaledGraphics();
        fourth = new ScaledGraphics();
        second = new ScaledGraphics();
        first = new ScaledGraphics();

    }
}
