package syvalin;

/** Duration set by TimeSettingForm, in milliseconds. */
public final class TimerState {
    public static long elapsedMillis;
}
