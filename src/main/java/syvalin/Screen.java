package syvalin;

/**
 * Repaint request after a selection.
 */
public final class Screen {
    private Screen() {
    }

    public static void update() {
        if (GameCanvas.instance != null) {
            GameCanvas.instance.repaint();
        }
    }
}
