package syvalin;

import java.util.Vector;

/**
 * Base of the screens and message boxes that carry three soft buttons (left, centre, right).
 */
public class BaseHub {
    public Resource leftButton;
    public Resource centerButton;
    public Resource rightButton;
    public boolean busy;
    public int selectedIndex;

    public BaseHub() {
    }

    public void tick() {
    }

    public void run(ScaledGraphics g) {
    }

    public void load() {
    }

    public void open(int value) {
    }

    public void setItems(Vector items) {
    }

    public void onAction(int id, Object value) {
    }

    public void showMessage(String text) {
    }

    public void showNotice(String text) {
    }
}
