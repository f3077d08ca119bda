package syvalin;

/**
 * Box widget of the message screen (`MessageScreen`): a framed box at (left, top) of width x height, with its text, its
 * selected index and the button the screen shows on its right.
 */
public final class Holder {
    public int left;
    public int top;
    public int width;
    public int height;
    public boolean active;
    public Resource button;
    private String text;
    private int index;

    public void init() {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void select(int index) {
        this.index = index;
    }

    public void draw(ScaledGraphics g) {
        if (active) {
            BoxPainter.drawBox(left, top, width, height, g);
        }
    }
}
