/*
 * Declares a store that writes data under a path and flushes it.
 */
package syvalin;

public interface Store {
    void flush();
    void put(String path, String data);
}
