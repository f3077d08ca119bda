package syvalin;

/**
 * Type of ShiftCodec's helper field.
 */
public class DataBuffer {
}
