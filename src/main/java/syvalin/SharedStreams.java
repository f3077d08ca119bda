package syvalin;

import java.io.DataInputStream;

/**
 * Input stream DetailSettingsScreen (ID 54) reads its first stored value from. Nothing sets it, so that
 * read throws and the form keeps its defaults.
 */
public final class SharedStreams {
    public static DataInputStream input;
}
