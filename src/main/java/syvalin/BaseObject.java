package syvalin;

/**
 * Base of condition objects: a check against a player's state and an update hook.
 */
public abstract class BaseObject {
    public BaseObject() {
    }

    public abstract boolean checkFlag(Player other);

    public abstract void update(Player state, byte a, byte b);
}
