package syvalin;

/**
 * Start-up static initialiser run at the end of the MIDlet's static set-up.
 */
public final class Tables {
    public static void init() {
    }
}
