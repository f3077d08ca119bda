/*
 * Mutable frame record whose constructor starts caption as an empty string.
 */
package syvalin;

public final class Frame
{
    public int delay;

    public Layer layer;

    public int index;

    public String caption;

    public int flags;

    public Frame()
    {
        this.caption = "";
    }
}
