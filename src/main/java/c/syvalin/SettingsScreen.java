/*
 * Shows a form for editing two saved settings, a delay in milliseconds and a two-way choice, and
 * keeps them both in the Prefs fields and in one record of a record store. Class loading runs
 * initStatics, which fills the constants table and loads any saved values, so the constructor can
 * build the form from the current Prefs values. Confirming parses and saves the values, then
 * returns to the game canvas; going back returns without saving.
 */
package c.syvalin;

import syvalin.GameCanvas;
import syvalin.Prefs;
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

public final class SettingsScreen implements CommandListener {
	/**
	 * Filled by initConstants with MIDP codes: 1 is the exclusive choice group type, command
	 * priority and record id; 2 is the numeric text constraint; 4 and 7 are the OK and EXIT
	 * command types.
	 */
	private static int[]constants;
	public Form form;
	private Command okCommand, backCommand;
	private TextField input;
	private static RecordStore store;
	private static ByteArrayOutputStream buffer;
	private static ByteArrayInputStream inBytes;
	private static DataInputStream dataIn;
	private static DataOutputStream dataOut;
	public static ChoiceGroup choices;
	public SettingsScreen() {
		form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40")); form.append(StringDecoder.decode("8AF5CC4764D58A814831ADDE5E53"));
		// Holds up to 500 characters under the numeric constraint and starts at the current delay.
		form.append(input = new TextField(StringDecoder.decode("3C94D5D61050F28906124E0E44515C101B141B471859585C041C1D4E0A"), String.valueOf(Prefs.delayMillis), constants[1], constants[2]));
		form.append(StringDecoder.decode("8AF5CC477DD58AAF4834020B"));
		// The two entries map to selection values 0 and 1; the image array holds two nulls, so
		// both entries show text only.
		form.append(choices = new ChoiceGroup(null, constants[0], new String[]{StringDecoder.decode("2594D5F8107CD08AD701"), StringDecoder.decode("2C94D5CC5E53117B001C4E2FF3945F5848211C065E5311F4F894D4C049")}, new Image[constants[2]]));
		choices.setSelectedIndex(Prefs.selection, true);
		form.addCommand(okCommand = new Command(StringDecoder.decode("24B3DE12"), constants[4], constants[0]));
		form.addCommand(backCommand = new Command(StringDecoder.decode("2094D5C049"), constants[5], constants[0]));
		form.setCommandListener(this);
	}
	public final void commandAction(Command c, Displayable d) {
		if(c== okCommand) {
			try {
				Prefs.delayMillis = Long.parseLong(input.getString().trim());
				// The first entry selected gives 0, otherwise 1.
				Prefs.selection = choices.isSelected(constants[3])? constants[3]: constants[0];
				buffer = new ByteArrayOutputStream();
				dataOut = new DataOutputStream(buffer);
				// The record is an 8-byte long followed by a 4-byte int, 12 bytes in all, which
				// initStatics reads back in the same order.
				dataOut.writeLong(Prefs.delayMillis);
				dataOut.writeInt(Prefs.selection);
				dataOut.flush();
				dataOut.close();
				buffer.flush();
				// createIfNecessary is true, so the first save creates the store.
				store = RecordStore.openRecordStore(StringDecoder.decode("29001A087940545D"), constants[0]!= 0);
				byte[] bucket = buffer.toByteArray();
				buffer.close();
				// a single record holds the settings: add it the first time, overwrite it afterwards
				if(store.getNumRecords()== 0)
					store.addRecord(bucket, constants[3], bucket.length);
				else
					store.setRecord(constants[0], bucket, constants[3], bucket.length);
				store.closeRecordStore();
			}catch(Exception p) {
				// a bad number or a failed save keeps the form up and the stored values
				initStatics();
				return;
			}
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
			Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
		} if(c== backCommand) {
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
		}
	}
	public static void initStatics() {
		initConstants();
		// Defaults apply when no record exists or reading fails; if readInt fails after readLong,
		// the loaded delay stays with the default selection.
		Prefs.delayMillis = 2000L;
		Prefs.selection = constants[0];
		// load the saved settings, if any
		try {
			store =RecordStore.openRecordStore(StringDecoder.decode("29001A087940545D"), constants[0]!= 0);
			if(store.getNumRecords()!= 0) {
				inBytes= new ByteArrayInputStream(store.getRecord(constants[0]));
				dataIn = new DataInputStream(inBytes);
				Prefs.delayMillis = dataIn.readLong();
				Prefs.selection = dataIn.readInt();
			}
			store.closeRecordStore();
			return;
		}
		catch (Exception e) {
			return;
		}
	}
	private static void initConstants() {
		constants = new int[6];
		constants[0] = 1;
		constants[1] = 500;
		constants[2] = 2;
		constants[3] = 0;
		constants[4] = 4;
		constants[5] = 7;
	}
	public static void resetStatics() {
		
	}
	static {
		Static.regClass(83);
		// Runs at class load, so constants is filled before any constructor reads it.
		initStatics();
	}
}
