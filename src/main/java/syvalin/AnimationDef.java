package syvalin;

/**
 * An animation definition: its frames and its code (120 marks the effect whose end clears Localizer.clock).
 */
public class AnimationDef {
    public AnimationFrame[] frames;
    public int code;
}
