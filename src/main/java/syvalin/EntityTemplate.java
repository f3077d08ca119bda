package syvalin;

/**
 * The template an entity is made from.
 */
public class EntityTemplate {
    public String name;
}
