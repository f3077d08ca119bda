package syvalin;

/** Duration set by TimeSettingForm (ID 110), in milliseconds. */
public final class TimerState {
    public static long elapsedMillis;
}
