package syvalin;

/**
 * Object field of Frame.
 */
public class Layer {
}
