package c.syvalin;

/** Values of OptionsScreen, in record order: defaults, the stored record, or the values saved on OK. */
public final class GameSettings {
    public static int soundOn;
    public static int playerName;
    public static int speed;
    public static int mode;
    public static int playerScore;
    public static int level;
}
