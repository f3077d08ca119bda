package syvalin;

/**
 * Object the line formatter (Decoder) builds and discards in its constructor.
 */
public class DecoderHook {
    public DecoderHook() {
    }
}
