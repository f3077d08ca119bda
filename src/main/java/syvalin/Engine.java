package syvalin;

/**
 * Lifecycle contract for task execution; close and stop are separate operations.
 */
public interface Engine {
    void start();
    void submit(Task task);
    void close();
    void stop();
}
