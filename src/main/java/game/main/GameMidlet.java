/*
 * Boots the game by filling a small constant table at class load and copying it into public static
 * fields. The constructor reads two startup text resources, sets the loader state, gives a
 * Localizer to the GameCanvas as its logic, shows the canvas and starts its thread. resetStatics
 * clears the shared statics and initStatics refills them.
 */
package game.main;

import syvalin.StringDecoder;
import unnamed.Static;
import syvalin.NetworkListener;
import syvalin.GameCanvas;
import syvalin.Loader;
import syvalin.NetworkClient;
import b.syvalin.Settings;
import syvalin.Tables;
import main.Localizer;

import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * MIDlet entry point: reads the startup settings and shows the {@link GameCanvas}.
 */
public class GameMidlet extends MIDlet {

	static {
		Static.regClass(0);
		// Runs at class load, so table is filled before the constructor reads table[2].
		initStatics();
	}

	public static void openUrl(String url) {
		// An empty URL does nothing; otherwise midlet must already have been set by the
		// constructor.
		if (!url.equals("")) {
			try {
				midlet.platformRequest(url);
				// The app closes only after the request succeeds; a ConnectionNotFoundException
				// leaves it running.
				midlet.notifyDestroyed();
			}
			catch (ConnectionNotFoundException ex) {
				ex.printStackTrace();
			}
		}
	}
	
	public GameMidlet() {
		NetworkClient.getInstance().listener = NetworkListener.getInstance();
		midlet = this;
        {
            suffix = readText(StringDecoder.decode("09120B09441A45481C"));
            // readText returns "" on failure, which makes Byte.parseByte throw
            // NumberFormatException and the constructor fail.
            level = Byte.parseByte(readText(StringDecoder.decode("180701115950544246011613")));
        }
        
        System.out.println(StringDecoder.decode("29322B29640E11")+suffix+StringDecoder.decode("44553E357F6278742D275447")+level);
        
        // table[2] is 0x2b & ~0x2b, which is 0.
        Loader.state = table[2];
        Localizer.loader = new Loader();
        
        Localizer app = Localizer.getLocalizer();
        GameCanvas.getGameCanvas().logic = app;
        Display.getDisplay(midlet).setCurrent(GameCanvas.getGameCanvas());
        
        // Starts the game thread only when the canvas is not already running.
        if(!GameCanvas.running)
            new Thread(GameCanvas.getGameCanvas()).start();
	}
	
	private static String readText(String name) {
	    InputStream inputStream = Settings.resourceStream(StringDecoder.decode("47").concat(String.valueOf(name)));
	    String content;
	    try {
	        // Reads available() bytes; a null stream throws here, is caught, and yields "".
	        int length = inputStream.available();
	        byte bytes[] = new byte[length];
	        inputStream.read(bytes);
	        content = new String(bytes, StringDecoder.decode("3D21284A08"));
	    } catch (Exception e) {
	        content = "";
	    } finally {
	        try {
	            inputStream.close();
	        } catch (Exception e) {
	        }
	    }
	    return content;
	}

	@Override
	protected void pauseApp() {

	}

	@Override
	protected void destroyApp(boolean unconditional) {

	}

	@Override
	protected void startApp() {

	}

	/** MIDlet instance. */
	public static GameMidlet midlet;

    /**
     * Leaves table null, so initStatics must run again before another constructor call.
     */
    public static void resetStatics()
    {
        values = null;
        suffix = null;
        version = 0;
        flag = 0;
        midlet = null;
        table = null;
        sizeByte = 0;
        label = null;
        data = null;
        names = null;
        level = 0;
        keys = null;
    }
    
	public static byte level;

	public static String label;

	public static String names[];

	public static byte data[];
	
	public static byte flag;
	
	public static byte sizeByte;
	
	public static int values[];
	
	public static int keys[];
	
	private static int table[];
	
	public static int version;

	public static String suffix;

	public static void initStatics() {
		(table = new int[3])[0] = 1;
		table[1] = 14444;
		table[2] = 0x2b & (0x2b ^ -1);
		sizeByte = (byte) table[0];
		version = table[1];
		label = "";
		level = (byte) table[2];
		flag = (byte) table[2];
		Tables.init();
	}
}
