package syvalin;

/**
 * Marker type of the id list class.
 */
public interface Indexed {
}
