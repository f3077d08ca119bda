package b.syvalin;

import syvalin.Scaler;
import syvalin.Sensor;
import syvalin.StringDecoder;
import unnamed.Static;

public final class LazyHolder
{
    public Sensor sensor;
    
    public int count;

    private String text;

    static
    {
        Static.regClass(75);
        initStatics();
    }

    public static void initStatics()
    {
        codes = new int[3];
        codes[0] = 62;
        codes[1] = 64;
        codes[2] = 70;
    }
    
    public final String getText()
    {
        // Built once and cached, so later changes to sensor or count are not reflected.
        if (text == null) {
            // For these codes the count is shown divided by 1000
            if (sensor.type == codes[0] || sensor.type == codes[1] || sensor.type == codes[2])
                text = Scaler.replace(sensor.template, StringDecoder.decode("4B"), String.valueOf(count / 1000f));
            else
                text = Scaler.replace(sensor.template, StringDecoder.decode("4B"), String.valueOf(count));
        }
        return text;
    }

    public static void resetStatics()
    {
        // After this, getText throws NullPointerException unless text is already cached.
        codes = null;
    }

    private static int[] codes;
}
