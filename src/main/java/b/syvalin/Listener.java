package b.syvalin;

public interface Listener {

    /**
     * Every event arrives through this single method.
     */
    void onEvent(Event evt);

}
