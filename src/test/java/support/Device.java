package support;

import javax.microedition.midlet.MIDlet;

import main.GameMidlet;

/**
 * Sets up MicroEmulator's headless device once per test run (LCDUI and RMS need it), then makes the program's own
 * MIDlet: its constructor sets GameMidlet.midlet and stops where the hidden strings stop the start.
 */
public final class Device {
    public static final class HostMidlet extends MIDlet {
        static volatile HostMidlet started;

        protected void startApp() {
            started = this;
        }

        protected void pauseApp() {
        }

        protected void destroyApp(boolean unconditional) {
        }
    }

    private static boolean ready;

    public static synchronized void start() {
        if (ready) {
            return;
        }
        System.setProperty("java.awt.headless", "true");
        org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
            HostMidlet.class.getName()});
        try {
            for (int i = 0; i < 500 && HostMidlet.started == null; i++) {
                Thread.sleep(10);
            }
            new GameMidlet();
        } catch (Exception stoppedAtHiddenString) {
            // the start stops at the resource count while the strings stay hidden
        }
        ready = true;
    }
}
