package syvalin;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The font of the message box text and the button labels, drawn with the MIDP system font (the bitmap font is not
 * in the tree). Anchor 2 centres the text on x.
 */
public final class FontRenderer {
    public static FontRenderer defaultFont = new FontRenderer();
    public static FontRenderer secondary = new FontRenderer();

    private final Font font = Font.getDefaultFont();

    // breaks the text at spaces into lines no wider than width pixels; a longer word keeps a line of its own
    public String[] wrapText(String text, int width) {
        Vector lines = new Vector();
        StringBuffer line = new StringBuffer();
        int start = 0;
        while (start <= text.length()) {
            int end = text.indexOf(' ', start);
            if (end < 0) {
                end = text.length();
            }
            String word = text.substring(start, end);
            if (line.length() > 0 && font.stringWidth(line.toString() + ' ' + word) > width) {
                lines.addElement(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) {
                line.append(' ');
            }
            line.append(word);
            start = end + 1;
        }
        lines.addElement(line.toString());
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public int getLineHeight() {
        return font.getHeight();
    }

    public void drawString(ScaledGraphics g, String s, int x, int y, int anchor) {
        g.graphics.setFont(font);
        g.graphics.drawString(s, x * ScaledGraphics.scale, y * ScaledGraphics.scale,
                (anchor == 2 ? Graphics.HCENTER : Graphics.LEFT) | Graphics.TOP);
    }
}
