package syvalin;

import unnamed.Static;

public final class Meter {

    /**
     * The sensor this meter reads from.
     */
    public Sensor sensor;

    /**
     * The raw reading value.
     */
    public int reading;

    /**
     * Lazily built description of this meter.
     */
    private String cache;

    /** Sensor types whose readings are stored in thousandths. */
    private static int[] limits;

    static {
        Static.regClass(75);
        initStatics();
    }

    /**
     * Runs from the static initializer, so limits is filled before any describe call.
     */
    public static void initStatics() {
        limits = new int[] {62, 64, 70};
    }

    public final String describe() {
     // Built once; later changes to reading or sensor do not change the returned text.
     if (cache==null) {
            // for these sensor kinds the reading is scaled down by 1000
            if ((sensor.type == limits[0])
             || (sensor.type == limits[1])
             || (sensor.type == limits[2])) {
                // Float division keeps the fraction, so a reading of 1500 gives "1.5" rather than
                // 1.
                float r = reading / 1000f;
                cache = Scaler.replace(sensor.template, StringDecoder.decode("4B"),String.valueOf(r));
            }
            else {
                cache = Scaler.replace(sensor.template, StringDecoder.decode("4B"),String.valueOf(reading));
            }
     }
     return cache;
    }

    public static void resetStatics() { limits = null; }
}
