package app.syvalin;

import unnamed.Static;
import main.GameMidlet;
import syvalin.CommandLabels;
import syvalin.GameCanvas;
import syvalin.TextInputHost;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Обработчик команд поля ввода текста.
 */
public final class CommandScreen
implements CommandListener
{
    private static int[] flags;

    /**
     * Текстовое поле для ввода данных.
     */
    private final TextBox textBox;
    
    /**
     * Получатель введённого текста.
     */
    private TextInputHost target;

    static
    {
        Static.regClass(127);
        initStatics();
    }

    /**
     * Собственно конструктор.
     * @param target получатель введённого текста.
     * @param textBox текстовое поле для ввода данных.
     */
    CommandScreen(TextInputHost target,
                  TextBox textBox)
    {
        this.target = target;
        this.textBox = textBox;
    }

    /**
     * Обработчик меню.
     * @param command команда для обработки.
     * @param display отображаемый объект.
     */
    public final void commandAction(Command command, Displayable display)
    {
        // Only the confirm command passes the text to the target; any other command just returns
        // to the game screen.
        if (command.getLabel().equals(CommandLabels.accept)) {
            this.target.handleInput(textBox.getString());
        }
        Display
            .getDisplay(GameMidlet.midlet)
            .setCurrent(
                    GameCanvas.instance
                    );
        GameCanvas.instance.setFullScreenMode(flags[0] != 0);
        target.fullScreen = flags[0] != 0;
    }

    public static void resetStatics()
    {
        flags = null;
    }

  public static void initStatics()
  {
    flags = new int[1];
    flags[0] = 1;
  }
}
