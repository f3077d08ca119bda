package syvalin;

/**
 * Owner of a text-entry TextBox: receives the typed text when the confirm command is chosen (ID 127).
 */
public class TextInputHost {
    public boolean fullScreen;
    public String text;

    public void handleInput(String text) {
        this.text = text;
    }
}
