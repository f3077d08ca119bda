package syvalin;

/**
 * Value template descriptor a Meter reads: the type code and the text template holding the placeholder.
 */
public class Sensor {
    public int type;
    public String template;
}
