package syvalin;

import java.util.Vector;

/**
 * Key list the game data's refresh pass prunes (boxed Integer keys), and the time that pass last ended.
 */
public final class State {
    public static Vector entries = new Vector();
    public static long lastTime;
}
