package app.core;

/**
 * Every Event arrives through handle; begin, end and reset carry no data.
 */
public interface Listener {
    void begin();

    void handle(Event event);

    void end();

    void reset();
}
