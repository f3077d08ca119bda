package syvalin;

/**
 * Bar heights of the message screen's layout (ID 47).
 */
public final class Metrics {
    public static int barHeight;
    public static int footerHeight;
}
