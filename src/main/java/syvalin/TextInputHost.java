package syvalin;

/**
 * Owner of a text-entry TextBox: receives the typed text when MainMenu's confirm command is chosen.
 */
public class TextInputHost {
    public boolean fullScreen;
    public String text;

    public void handleInput(String text) {
        this.text = text;
    }
}
