package app.core;

/**
 * The singleton StepWorker steps each id through.
 */
public class Cursor {
    private static Cursor instance;

    public static Cursor instance() {
        if (instance == null) {
            instance = new Cursor();
        }
        return instance;
    }

    public void step(int id, int mode) {
    }
}
