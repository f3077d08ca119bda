/*
 * Loads six integer game settings into GameSettings when the class is first used, shows them on a
 * form, and stores them again when the user presses OK. The form has two exclusive choice groups
 * and four numeric fields. At class load the static block sets defaults from values, then replaces
 * them with the first record of a record store if it has one. The constructor reads GameSettings
 * to preset the form, so it depends on that load having run first. On OK the form is parsed back
 * into GameSettings, written as six ints in the same order the loader reads them, and stored;
 * cancel only returns to the game canvas.
 */
package app.syvalin;

import syvalin.GameCanvas;
import c.syvalin.GameSettings;
import syvalin.StringDecoder;
import unnamed.Static;
import main.GameMidlet;
import main.Localizer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

/** Options screen that edits and stores the game settings */
public final class OptionsScreen implements CommandListener 
{
	// persistent properties
	private static RecordStore store;
	/**
	 * These are scratch streams that are replaced with new objects on each load or save rather
	 * than reused.
	 */
	private static ByteArrayOutputStream outBytes;
	private static ByteArrayInputStream inBytes;
    private static DataOutputStream out;
    private static DataInputStream in;
	
	// components of the options screen
	public static ChoiceGroup modeGroup;
	private TextField widthField;
	private TextField heightField;
    public static ChoiceGroup soundGroup;
	private TextField depthField;
	private TextField nameField;
	public Form form;
	
	// commands for this screen
    private Command okCommand;
	private Command cancelCommand;

	static
	{
		Static.regClass(13);
		// This runs during class initialization, so GameSettings holds stored or default values
		// before any form is built.
		initStatics();
	}

	// construct options screen
	public OptionsScreen() 
	{
		form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
		form.append(StringDecoder.decode("8AF5CC477141455F48B1FE0ED18FB25D48310F0958"));
        // Choice type values[0] is 1, which is Choice.EXCLUSIVE, so exactly one entry is selected.
        // The stored value, 0 or 1, is used directly as the selected index.
        form.append(modeGroup = new ChoiceGroup(null, values[0], new String[]{ StringDecoder.decode("2A94D4CA44"), StringDecoder.decode("3C94D4C844") }, new Image[values[3]]));
        modeGroup.setSelectedIndex(GameSettings.soundOn, true);
		// Each field allows at most values[3] = 2 characters, and constraint 2 is
		// TextField.NUMERIC, so entries range from "-9" to "99".
		form.append(widthField = new TextField(StringDecoder.decode("2F1C8FDCAD14F5A10194D5E45D145551061D54"), String.valueOf(GameSettings.playerName), values[3], values[3]));
		form.append(heightField = new TextField(StringDecoder.decode("381DADDD4414F5A10194D5E45D145551061D54"), String.valueOf(GameSettings.speed), values[3], values[3]));
		form.append(StringDecoder.decode("8AF5CC477141455F4839ADC75D147F66203B"));
        form.append(soundGroup = new ChoiceGroup(null, values[0], new String[]{ StringDecoder.decode("2A94D4CA44"), StringDecoder.decode("3C94D4C844") }, new Image[values[3]]));
        soundGroup.setSelectedIndex(GameSettings.mode, true);
		form.append(depthField = new TextField(StringDecoder.decode("2F1C8FDCAD145DF3C81854"), String.valueOf(GameSettings.playerScore), values[3], values[3]));
		form.append(nameField = new TextField(StringDecoder.decode("381DADDD44145DF3C81854"), String.valueOf(GameSettings.level), values[3], values[3]));
		// create commands
		form.addCommand(okCommand = new Command(StringDecoder.decode("24B3DE12"), Command.OK, values[0]));
		form.addCommand(cancelCommand = new Command(StringDecoder.decode("2094D5C049"), Command.EXIT, values[0]));

		form.setCommandListener(this);
	}

	public static void initStatics()
	{
		initValues();
		// The defaults are soundOn 1, playerName 0, speed 0, mode 1, playerScore 10 and level 10;
		// they stay when the store is empty or cannot be opened.
		GameSettings.soundOn = values[0];
		GameSettings.playerName = values[1];
		GameSettings.speed = values[1];
		GameSettings.mode = values[0];
		GameSettings.playerScore = values[2];
		GameSettings.level = values[2];
		// try to load preferences
		try
		{
			// The second argument is true, so the store is created if it is absent.
			// getRecord(values[0]) then reads record ID 1, the first ID a record store assigns.
			store = RecordStore.openRecordStore(StringDecoder.decode("25001D1355467F66203B"), values[0] != 0);
			if (store.getNumRecords() != 0)
			{
				inBytes = new ByteArrayInputStream(store.getRecord(values[0]));
				in = new DataInputStream(inBytes);
				// The read order must match the six writeInt calls in commandAction. A record
				// shorter than 24 bytes throws here, keeping only the fields already read.
				GameSettings.soundOn = in.readInt();
				GameSettings.playerName = in.readInt();
				GameSettings.speed = in.readInt();
				GameSettings.mode = in.readInt();
				GameSettings.playerScore = in.readInt();
				GameSettings.level = in.readInt();
			}
			store.closeRecordStore();
		}
		catch (Exception e)
		{
			// nothing to do
		}
	}
	
	// action to perform on user input event
	public final void commandAction(Command c, Displayable d)
	{
		if (c == okCommand)
		{
			try
			{
				// retrieve values entered by the user
				GameSettings.soundOn = modeGroup.isSelected(values[1]) ? values[1] : values[0];
				// parseInt throws on an empty or non-numeric field, which jumps to the catch
				// before anything is written.
				GameSettings.playerName = Integer.parseInt(widthField.getString().trim());
				GameSettings.speed = Integer.parseInt(heightField.getString().trim());
				GameSettings.mode = soundGroup.isSelected(values[1]) ? values[1] : values[0];
				GameSettings.playerScore = Integer.parseInt(depthField.getString().trim());
				GameSettings.level = Integer.parseInt(nameField.getString().trim());
				// serialize preferences
				outBytes = new ByteArrayOutputStream();
				// Six ints serialize to a 24-byte record.
				out = new DataOutputStream(outBytes);
				out.writeInt(GameSettings.soundOn);
				out.writeInt(GameSettings.playerName);
				out.writeInt(GameSettings.speed);
				out.writeInt(GameSettings.mode);
				out.writeInt(GameSettings.playerScore);
				out.writeInt(GameSettings.level);
				out.flush();
				out.close();
				outBytes.flush();
				// The store is opened again here because initStatics closes it after loading.
				store = RecordStore.openRecordStore(StringDecoder.decode("25001D1355467F66203B"), values[0] != 0);
				byte b[] = outBytes.toByteArray();
				// The first save adds the record, which gets ID 1; later saves overwrite ID 1. In
				// both cases the data starts at offset values[1] = 0.
				outBytes.close();
				// store the preferences
				if (store.getNumRecords() == 0)
					store.addRecord(b, values[1], b.length);
				else
					store.setRecord(values[0], b, values[1], b.length);
				store.closeRecordStore();
			}
			catch (Exception e)
			{
				// a bad number or a failed write keeps the form up and the stored values
				initStatics();
				// By this point initStatics has restored GameSettings from the store or from the
				// defaults. The form stays on screen with the user's text unchanged.
				return;
			}
			// Once saved, the previous screen is shown before the notice.
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
			Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
		}

		if( c == cancelCommand )
		{
			// get back
			Display.getDisplay( GameMidlet.midlet ).setCurrent(GameCanvas.getGameCanvas());
		}
	}

	/**
	 * This must run before values is read, which is why initStatics calls it first. A new array is
	 * built on every call.
	 */
	private static void initValues()
	{
		// init values
		values = new int[]
		{
			1,
			0,
			10,
			2,
			4,
			7,
		};

	}

	public static void resetStatics()
	{
	}

	// predefined constants
	private static int values[];
}
