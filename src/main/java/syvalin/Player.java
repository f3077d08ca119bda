package syvalin;

import java.util.Vector;

/**
 * The current player character: its level, health and caps, state, timed effects and the path being walked.
 */
public class Player {
    static Player instance;

    public int level;
    public int health;
    public int mode;
    public int limit;
    public int maximum;
    public Vector items = new Vector();
    public Grid path;

    public static Player getInstance() {
        if (instance == null) {
            instance = new Player();
        }
        return instance;
    }

    public void use(int itemId) {
    }
}
