package syvalin;

/**
 * Stand-in for the program's string decoder. The program keeps its own strings hidden as hex literals; they stay
 * hidden by design, so no working decoder is written and decode hands its argument back unchanged.
 */
public final class StringDecoder {
    public static String decode(String hex) {
        return hex;
    }
}
