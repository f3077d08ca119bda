package c.syvalin;

/**
 * Owner of the pixel sampler Ticker: the sampled pixels (ARGB), the colour names, and the colour index picked.
 */
public class Main {
    public int[] pixels;
    public String[] colorNames;
    public byte color;

    public static void setColor(Main owner, byte index) {
        owner.color = index;
    }
}
