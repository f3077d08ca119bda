package syvalin;

/**
 * Anchor constant for centred drawing (Graphics.HCENTER | Graphics.VCENTER).
 */
public final class Resources {
    public static int defaultStyle = 3;
}
