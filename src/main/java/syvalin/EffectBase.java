package syvalin;

import java.util.Vector;

/**
 * Base of the short-lived animated effects (Particle): each adds itself to registry when spawned and removes itself
 * when its animation ends.
 */
public abstract class EffectBase {
    public static Vector registry = new Vector();

    public abstract void update();

    public abstract void draw(ScaledGraphics g);
}
