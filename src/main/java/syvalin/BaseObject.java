package syvalin;

/**
 * Base of condition objects: a check against a player's state and an update hook.
 */
public abstract class BaseObject {
    public BaseObject() {
    }

    public abstract boolean checkFlag(Player player);

    public abstract void update(Player player, byte a, byte b);
}
