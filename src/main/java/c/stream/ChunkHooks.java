package c.stream;

/**
 * Hook run for every incoming packet the read-side ChunkBuffer constructor builds.
 */
public final class ChunkHooks {
    public static void onChunkRead(byte command, byte[] data) {
    }
}
