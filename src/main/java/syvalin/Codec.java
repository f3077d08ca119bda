package syvalin;

/**
 * The load job run by id (not a codec).
 */
public final class Codec {
    public static int id;

    public static void decode(int id) {
        Codec.id = id;
    }
}
