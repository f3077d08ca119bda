package c.syvalin;

/**
 * Implementors receive an int event code with one untyped parameter.
 */
public interface Listener
{
    /**
     *  Handle an event with its parameter
     */
    public void
    onEvent(int event, Object param);
}
