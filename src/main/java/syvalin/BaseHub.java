package syvalin;

import java.util.Vector;

import main.Localizer;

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

    // lets each button hit-test and fire
    public void tick() {
        if (leftButton != null) {
            leftButton.refresh();
        }
        if (centerButton != null) {
            centerButton.refresh();
        }
        if (rightButton != null) {
            rightButton.refresh();
        }
    }

    public void draw(ScaledGraphics g) {
        if (leftButton != null) {
            leftButton.paint(g);
        }
        if (centerButton != null) {
            centerButton.paint(g);
        }
        if (rightButton != null) {
            rightButton.paint(g);
        }
    }

    public void load() {
    }

    public void open(int value) {
    }

    public void setItems(Vector items) {
    }

    public void onAction(int id, Object value) {
    }

    // a screen's messages and notices show in the engine's message box
    public void showMessage(String text) {
        Localizer.showMessage(text);
    }

    public void showNotice(String text) {
        Localizer.showMessage(text);
    }
}
