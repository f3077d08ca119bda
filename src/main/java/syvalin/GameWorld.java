package syvalin;

/**
 * The world singleton and its entities.
 */
public class GameWorld {
    static GameWorld instance;

    public Entity[] entities;

    public static GameWorld get() {
        if (instance == null) {
            instance = new GameWorld();
        }
        return instance;
    }
}
