package b.syvalin;

import unnamed.Static;

public final class Window {
    // Shared default value for new instances; holds a single element.
    private static int[] cache;
    static {
        Static.regClass(44);
        Window.initStatics();
        
    }
    
    public static void initStatics() {
        Window.cache = new int[1];
        // x & ~x, so the default is always 0
        Window.cache[0] = (55 ^ -1) & 55;
    }
    
    public int start;
    public int end;
    public int first;
    /**
     * Read at every construction, so any constructor throws NullPointerException once resetStatics() has
     * run.
     */
    public int second = cache[0];
    public int third;
    public int fourth;
    public Window(int start, int end) {
        this.start = start;
        this.end = end;
    }
    
    public Window() {
        start = cache[0];
        end = cache[0];
    }
    
    public static void resetStatics() {
        Window.cache = null;
    }
    
}
