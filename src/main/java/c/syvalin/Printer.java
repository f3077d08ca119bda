package c.syvalin;

import java.io.PrintStream;

/**
 * Prints a status line to the given output.
 */
public final class Printer {
    public static void print(String text, Object target) {
        ((PrintStream) target).println(text);
    }
}
