/*
 * Entry point of the MIDlet: loading the class registers it with Static and fills the static
 * defaults through initStatics. The constructor links the network client to its listener, reads
 * two bundled text resources, parses the second as the game count and sets Loader.state. It then
 * installs the Localizer as the canvas logic, shows the canvas and starts the canvas thread.
 * resetStatics clears the shared statics.
 */
package main;

import syvalin.StringDecoder;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import syvalin.NetworkClient;
import syvalin.NetworkListener;
import syvalin.GameCanvas;
import syvalin.Loader;
import syvalin.Tables;
import b.syvalin.Settings;

import unnamed.Static;

public class GameMidlet extends MIDlet {
   public static int[] keys;
   public static String resourceText;
   public static int started;
   public static byte serverId;
   public static GameMidlet midlet;
   private static int[] constants;
   public static byte savegame;
   public static String gamename;
   public static byte[] serverIds;
   public static String[] gamenames;
   public static byte games;
   public static int[] levels;

   static {
      Static.regClass(0);
      initStatics();
   }

   /**
    * An empty URL is ignored. On success, the platform is asked to handle the URL and the midlet
    * then ends itself. If the platform refuses, the stack trace is printed and the app keeps
    * running. The midlet field must already be set by the constructor.
    */
   public static void openUrl(String url) {
      if(!url.equals("")) {
         try {
            midlet.platformRequest(url);
            midlet.notifyDestroyed();
         } catch (ConnectionNotFoundException e) {
            e.printStackTrace();
         }
      }

   }

   protected void pauseApp() {
   }

   /**
    * Prefixes the name and reads every byte that available() reports in one read, then decodes
    * them with the named charset. Any exception, including a missing stream, yields an empty
    * string. The stream is closed in finally, and errors from closing are ignored.
    */
   private static String readResource(String name) {
      InputStream stream = Settings.resourceStream(new StringBuffer(StringDecoder.decode("47")).append(name).toString());
      String text;

      try {
         byte[] bytes = new byte[stream.available()];
         stream.read(bytes);
         text = new String(bytes, StringDecoder.decode("3D21284A08"));
      } catch (Exception e) {
         text = "";
      } finally {
         try {
            stream.close();
         } catch (Exception e) {
         }
      }

      return text;
   }

   public GameMidlet() {
      NetworkClient.getInstance().listener = NetworkListener.getInstance();
      midlet = this;
      resourceText = readResource(StringDecoder.decode("09120B09441A45481C"));
      // An empty resource or a value outside -128..127 makes parseByte throw, and that exception
      // leaves the constructor.
      games = Byte.parseByte(readResource(StringDecoder.decode("180701115950544246011613")));
      System.out.println(new StringBuffer(StringDecoder.decode("29322B29640E11")).append(resourceText).append(StringDecoder.decode("44553E357F6278742D275447")).append(games).toString());
      // Reads constants[2], which is zero; initStatics has already run from the static initializer,
      // so the array exists here unless resetStatics has since nulled it.
      Loader.state = constants[2];
      Localizer.loader = new Loader();
      Localizer localizer = Localizer.getLocalizer();
      GameCanvas.getGameCanvas().logic = localizer;
      Display.getDisplay(this).setCurrent(GameCanvas.getGameCanvas());
      // The thread is started only when the canvas is not already running, so constructing again
      // does not launch a second loop.
      if(!GameCanvas.running) {
         (new Thread(GameCanvas.getGameCanvas())).start();
      }

   }

   protected void destroyApp(boolean unconditional) {
   }

   public static void initStatics() {
      (constants = new int[3])[0] = 1;
      constants[1] = 14444;
      // evaluates to zero
      constants[2] = 0x2b & (0x2b ^ -1);
      savegame = (byte)constants[0];
      started = constants[1];
      gamename = "";
      games = (byte)constants[2];
      serverId = (byte)constants[2];
      Tables.init();
   }

   protected void startApp() {
   }

   /**
    * Resets every static to its default. initStatics must run again before another construction.
    */
   public static void resetStatics() {
      keys = null;
      resourceText = null;
      started = 0;
      serverId = 0;
      // With midlet null, openUrl throws NullPointerException until a new GameMidlet is
      // constructed.
      midlet = null;
      constants = null;
      savegame = 0;
      gamename = null;
      serverIds = null;
      gamenames = null;
      games = 0;
      levels = null;
   }
}
