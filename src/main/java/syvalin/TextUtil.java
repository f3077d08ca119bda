package syvalin;

import java.util.Vector;

/**
 * String splitting and value formatting.
 */
public final class TextUtil {
    // the pieces between occurrences of the literal separator, including the piece after the last one
    public static String[] split(String text, String separator) {
        return split(text, separator, 0);
    }

    // the same, from index start of the text
    public static String[] split(String text, String separator, int start) {
        Vector parts = new Vector();
        int end;
        while ((end = text.indexOf(separator, start)) >= 0) {
            parts.addElement(text.substring(start, end));
            start = end + separator.length();
        }
        parts.addElement(text.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }

    public static String format(String value) {
        return value;
    }
}
