package c.syvalin;

import syvalin.Scaler;
import syvalin.Sensor;
import syvalin.StringDecoder;
import unnamed.Static;

public final class Meter {

	static {
		Static.regClass(75);
		initLimits();
	}
	
	public Sensor source;
	
	public int count;

	/**
	 * Types whose count is shown scaled down by 1000
	 */
	private static int[] limits;

	private String label;

	public static void initLimits() {
		limits = new int[3];
		limits[0] = 62;
		limits[1] = 64;
		limits[2] = 70;
	}

	/**
	 * Gets the label, building it on first use
	 * 
	 * @return The label
	 */
	public final String getLabel() {
		// Built once; later changes to count or source leave the cached label unchanged.
		if (label == null) {
			if (source.type != limits[0] && 
				source.type != limits[1] && 
				source.type != limits[2]) {
				label = Scaler.replace(source.template, 
							StringDecoder.decode("4B"), 
								String.valueOf(count));
			} else {
				// For example, count 2500 is shown as "2.5".
				float value = count / 1000.0F;
				label = Scaler.replace(source.template, 
							StringDecoder.decode("4B"), 
								String.valueOf(value));
			}
		}
		return label;
	}

	public static void resetStatics() {
		// Until initLimits runs again, an uncached getLabel throws NullPointerException.
		limits = null;
	}
}
