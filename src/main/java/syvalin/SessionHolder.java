package syvalin;

import java.util.Vector;

/**
 * The session's entry list, as the game data's refresh pass reaches it.
 */
public final class SessionHolder {
    private static SessionHolder instance = new SessionHolder();
    public Vector entries = new Vector();

    public static SessionHolder session() {
        return instance;
    }

    public void removeEntry(int index) {
        entries.removeElementAt(index);
    }
}
