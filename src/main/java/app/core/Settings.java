package app.core;

/**
 * The world state StepWorker reads: the id it does not step, and the call made after each step.
 */
public final class Settings {
    public static int skip;

    public static void flush() {
    }
}
