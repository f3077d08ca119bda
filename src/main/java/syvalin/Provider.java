package syvalin;

/**
 * Type of the game-data object (Loader); no method of it is called.
 */
public interface Provider {
}
