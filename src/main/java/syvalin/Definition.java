package syvalin;

/**
 * Definition a ShiftCodec refers to by its definition id.
 */
public class Definition {
}
