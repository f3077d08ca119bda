package syvalin;

import c.stream.ChunkBuffer;

/**
 * Host of the repeated sender (`Poller`): the packet it sends and how many times.
 */
public class Feed {
    public int size;
    public ChunkBuffer current;
}
