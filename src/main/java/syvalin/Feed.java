package syvalin;

import c.stream.ChunkBuffer;

/**
 * Host of the repeated sender (ID 40): the packet it sends and how many times.
 */
public class Feed {
    public int size;
    public ChunkBuffer current;
}
