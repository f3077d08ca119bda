package syvalin;

/**
 * The selection view (not the MIDP Display).
 */
public class Display {
    static Display instance;

    public byte selection;

    public static Display get() {
        if (instance == null) {
            instance = new Display();
        }
        return instance;
    }

    public void setSelection(byte selection, int arg) {
        this.selection = selection;
    }
}
