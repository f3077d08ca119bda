package syvalin;

/**
 * A world entity.
 */
public class Entity {
    public EntityTemplate template;
    public long lastSeenTime;
    public int id;
}
