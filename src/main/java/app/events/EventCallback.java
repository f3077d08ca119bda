/*
 * Declares a callback that receives an integer event type and payload.
 */
package app.events;

public interface EventCallback {
    void handle(int eventType, Object data);
}
