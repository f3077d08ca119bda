package syvalin;

/**
 * Framed box painter. The box art is missing: a filled rectangle with a light frame stands in for it.
 */
public final class BoxPainter {
    public static void drawBox(int x, int y, int w, int h, ScaledGraphics g) {
        g.setColor(0x202020);
        g.fillRect(x, y, w, h);
        g.setColor(0xC0C0C0);
        g.drawRect(x, y, w - 1, h - 1);
    }
}
