/*
 * Keeps two strings, Profile.name and Profile.value, in one record of a record store. The class's
 * static initializer loads them once, and the form's two text fields start with those values. OK
 * trims both fields, writes them back to the record, returns to the game canvas and shows a
 * message; Cancel only returns to the canvas. The record store and its streams are static fields,
 * shared by the load path and the save path.
 */
package c.syvalin;

import syvalin.GameCanvas;
import syvalin.Profile;
import syvalin.StringDecoder;
import unnamed.Static;
import main.Localizer;
import main.GameMidlet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

public final class HighScoreForm implements CommandListener {

	public Form form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
	private TextField nameField;
	
	private TextField scoreField;
	
	private Command okCommand;
	private Command cancelCommand;
	
	
	private static RecordStore recordStore;
	private static DataOutputStream output;
	private static DataInputStream input;
	private static ByteArrayOutputStream buffer;
	private static ByteArrayInputStream bufferIn;
	
	// Record id / command priority, text field size, text field constraints, command types
	private static int[] constants;
	
	static { Static.regClass(16); initStatics();	}
	
	/**
	 * Slot 0 (value 1) is the create flag, the record id and the command priority. Slot 1 is the
	 * field size, slot 2 the offset and constraints, and slots 3–4 the command types.
	 */
	private static void initConstants() {
		(constants = new int[5])[0] = 1;
		constants[1] = 5000;
		// x & ~x is always 0, so this is both record offset 0 and the TextField.ANY constraint.
		constants[2] = 0x43 & (0x43 ^ -1);
		constants[3] = 4;
		constants[4] = 7;
	}
	
	public static void initStatics() {
		initConstants();
		// These defaults stay in place when the store is empty or opening it fails.
		Profile.name = StringDecoder.decode("000000005851435F");
		Profile.value = StringDecoder.decode("031017");
		try {
			// constants[0] != 0 is true, so the store is created if it does not exist.
			recordStore = RecordStore.openRecordStore(StringDecoder.decode("23101738735B5F441A1A02"), constants[0] != 0);
			if (recordStore.getNumRecords() != 0) {
				// In a new store the first added record gets id 1, so this reads what
				// commandAction stored.
				bufferIn = new ByteArrayInputStream(recordStore
						.getRecord(constants[0]));
				input = new DataInputStream(bufferIn);
				// Read order must match the write order in commandAction: name first, then value.
				Profile.name = input.readUTF();
				Profile.value = input.readUTF();
			}
			recordStore.closeRecordStore();
		} catch (Exception exception) {	}
	}
	
	public final void commandAction(Command command, Displayable displayable) {
		if (command == this.okCommand) {
			Profile.name = this.nameField.getString().trim();			
			Profile.value = this.scoreField.getString().trim();
			try {
				buffer = new ByteArrayOutputStream();
				output = new DataOutputStream(buffer);
				output.writeUTF(Profile.name);
				output.writeUTF(Profile.value);				
				output.flush();
				output.close();
				buffer.flush();
				recordStore = RecordStore.openRecordStore(StringDecoder.decode("23101738735B5F441A1A02"), constants[0] != 0);
			    byte data[] = buffer.toByteArray();
			    buffer.close();
			    // An empty store gets the record added, which becomes id 1; otherwise record 1 is
			    // overwritten from offset 0.
			    if (recordStore.getNumRecords() == 0)
			    	recordStore.addRecord(data, constants[2], data.length);
			    else recordStore.setRecord(constants[0], data, constants[2], data.length);
			    recordStore.closeRecordStore();
			} catch(Exception exception) { initStatics(); return; }
			// Runs only once the save above succeeded.
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
			Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
		}
		if (command == this.cancelCommand) {
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
		}
	}
	
	/**
	 * The fields start with the current Profile values, which the static initializer has already
	 * loaded.
	 */
	public HighScoreForm() {
		this.nameField = new TextField(StringDecoder.decode("3CB6C409105A59F3CA1B4E11D18E9C4452"),
                Profile.name,
                constants[1], constants[2]);
		this.form.append(this.nameField);
		
		this.scoreField = new TextField(StringDecoder.decode("2310175D"),
                Profile.value,
                constants[1], constants[2]);
		this.form.append(this.scoreField);
		
		// Type 4 is Command.OK and type 7 is Command.EXIT, both with priority 1.
		this.okCommand = new Command(StringDecoder.decode("24B3DE12"), constants[3], constants[0]);
		this.form.addCommand(this.okCommand);
		
		this.cancelCommand = new Command(StringDecoder.decode("2094D5C049"), constants[4], constants[0]);
		this.form.addCommand(this.cancelCommand);
		
		this.form.setCommandListener(this);
	}

	/**
	 * Does nothing; the statics keep their loaded values.
	 */
	public static void resetStatics() {
	}
}
