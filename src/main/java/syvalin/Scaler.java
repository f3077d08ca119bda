package syvalin;

/**
 * Placeholder substitution in a text template.
 */
public final class Scaler {

    // text with every occurrence of token replaced by value
    public static String replace(String text, String token, String value) {
        StringBuffer result = new StringBuffer();
        int start = 0;
        int end;
        while ((end = text.indexOf(token, start)) >= 0) {
            result.append(text.substring(start, end)).append(value);
            start = end + token.length();
        }
        return result.append(text.substring(start)).toString();
    }
}
