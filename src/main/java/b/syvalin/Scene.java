package b.syvalin;

import unnamed.Static;

public abstract class Scene {

    //! -------- 4 слоя --------------
    public static Layer first;
    public static Layer second;
    public static Layer third;
    public static Layer fourth;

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

    public abstract void paint(Painter g);

    //--------- Помойка ----------

    public static void clears() {
        // Every layer stays null until cinitclone() runs again.
        second = third = first =  fourth =  null  ;
    }

    public static void cinitclone() {
        third = new Layer();
        fourth = new Layer();
        second = new Layer();
        first = new Layer();

    }
}
