/*
 * Logging interface that takes a level string with each message and has a separate flush
 * operation.
 */
package app.core;

public interface Logger {
    void log(String level, String message);

    void flush();
}
