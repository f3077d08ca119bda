package syvalin;

/**
 * Paints wrapped lines top-down from (x, y), one line height apart, within width x height.
 */
public final class TextRenderer {
    public static void draw(ScaledGraphics g, int x, int y, int width, int height, String[] lines) {
        int lineHeight = FontRenderer.defaultFont.getLineHeight();
        for (int i = 0; i < lines.length && (i + 1) * lineHeight <= height; i++) {
            FontRenderer.defaultFont.drawString(g, lines[i], x, y + i * lineHeight, 0);
        }
    }
}
