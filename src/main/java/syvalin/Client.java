package syvalin;

import main.Localizer;

/**
 * Game-side client facade: the notice, target zone and selection of a scripted step, and the actions on entities.
 */
public class Client {
    static Client instance;

    public static byte zone;
    public static byte selection;

    // the notice shows in the engine's message box
    public static void showMessage(String text) {
        Localizer.showMessage(text);
    }

    public static byte getZone() {
        return zone;
    }

    public static byte getSelection() {
        return selection;
    }

    public static void select(byte selection, int a, int b) {
        Client.selection = selection;
    }

    public static Client getInstance() {
        if (instance == null) {
            instance = new Client();
        }
        return instance;
    }

    public void queueAction(int entityId, int arg) {
    }

    public void performAction(int entityId) {
    }
}
