package c.syvalin;

import syvalin.GameCanvas;
import syvalin.Config;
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

/**
 * Settings form; the static initializer loads saved settings into Resources, and Save writes them
 * back to one record.
 */
public final class DetailSettingsScreen
    implements CommandListener {
	private TextField titleField;
	public Form form;
	public ChoiceGroup modeChoice;
	private TextField nameField;
	private TextField addressField;
	// shared constants: choice/record indices, field sizes, field constraints, command types
	private static int[] values;
	private TextField passwordField;
	private static RecordStore store;
	private static DataInputStream input;
	private Command cancelCommand;
	private static ByteArrayInputStream bytesIn; //input buffer
	private Command saveCommand;
	private static ByteArrayOutputStream bytesOut;
	private TextField portField;
	private static DataOutputStream output;
	private TextField timeoutField;

	static {
		Static.regClass(54);
		initStatics();
	}

	/**
	 * Defaults are set first, then replaced from the stored record when one exists; if reading
	 * throws partway, the values read so far stay.
	 */
	public static void initStatics() {
		// Must run before any values[] lookup below.
		initValues();
		Config.selectedMode = values[0];
		Config.nameText = StringDecoder.decode("000000005851435F");
		Config.timeoutText = StringDecoder.decode("58");
		Config.portValue = values[1];
		Config.titleValue = values[1];
		// Defaults here: counts 0 and 0, minimum 22, limit 10.
		Config.addressValue = values[2];
		Config.passwordValue = values[3];
		try {
			// values[0] is 1, so the flag is true and the store is created when absent.
			store = RecordStore
					.openRecordStore(StringDecoder.decode("2B1A020B5557456F21010B0A"),
							values[0] != 0);
			// RMS record IDs start at 1, so values[0] addresses the first record added.
			if (store.getNumRecords() != 0) {
				bytesIn = new ByteArrayInputStream(store.getRecord(values[0]));
				input = new DataInputStream(bytesIn);
				Config.selectedMode = input.readInt();
				Config.nameText = input.readUTF();
				Config.timeoutText = input.readUTF();
				Config.portValue = input.readInt();
				Config.titleValue = input.readInt();
				Config.addressValue = input.readInt();
				Config.passwordValue = input.readInt();
			}
			store.closeRecordStore();
		} catch (Exception e) {
		}
	}

	public DetailSettingsScreen() {
		form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));

		form
				.append(StringDecoder.decode("2F1A0347F4A4D08BFB"));
		// Type 1 is Choice.EXCLUSIVE, so exactly one of the two entries is selected.
		int choiceType = values[0];
		String choices[] = new String[values[4]];
		choices[values[1]] = StringDecoder.decode("2A94D4CA44");

		choices[values[0]] = StringDecoder.decode("3C94D4C844");

		form.append(modeChoice = new ChoiceGroup(null, choiceType, choices,
				new Image[values[4]]));
		modeChoice.setSelectedIndex(Config.selectedMode, true);
		// Up to 5000 characters, constraint 0 (TextField.ANY).
		form.append(nameField = new TextField(StringDecoder.decode("21324E0958D58B9D0655AAF6D18FA20A"), Config.nameText,
				values[5], values[1]));
		form.append(timeoutField = new TextField(StringDecoder.decode("21314E0E44515C0A"), Config.timeoutText, values[5],
				values[1]));

		// Constraint 2 is TextField.NUMERIC; size 2 allows two characters, e.g. 0 to 99.
		form
				.append(portField = new TextField(
						StringDecoder.decode("2F1C8FDCAD145F5889CFC3090A"),
						String.valueOf(Config.portValue), values[4],
						values[4]));
		form
				.append(titleField = new TextField(
						StringDecoder.decode("381DADDD44145F5889CFC3090A"),
						String.valueOf(Config.titleValue), values[4],
						values[4]));
		// Three numeric characters, e.g. up to 999.
		form
				.append(addressField = new TextField(
						StringDecoder.decode("25141E475E5CD08AC51B54"),
						String.valueOf(Config.addressValue), values[6],
						values[4]));
		form
				.append(passwordField = new TextField(
						StringDecoder.decode("231D1B475E5CD08AC51B54"),
						String.valueOf(Config.passwordValue), values[6],
						values[4]));

		// Type 4 is Command.OK and type 7 is Command.EXIT, both with priority 1.
		form.addCommand(saveCommand = new Command(StringDecoder.decode("24B3DE12"), values[7], values[0]));
		form.addCommand(cancelCommand = new Command(StringDecoder.decode("2094D5C049"), values[8], values[0]));

		form.setCommandListener(this);
	}

	public final void commandAction(Command cmd, Displayable d) {
		if (cmd == saveCommand) {
			try {
				// The first entry maps to 0 and the second to 1.
				Config.selectedMode = modeChoice.isSelected(values[1]) ? values[1]
						: values[0];
				Config.nameText = nameField.getString().trim();
				Config.timeoutText = timeoutField.getString().trim();
				// An empty numeric field makes parseInt throw before anything is written.
				Config.portValue = Integer
						.parseInt(portField.getString().trim());
				Config.titleValue = Integer
						.parseInt(titleField.getString().trim());
				Config.addressValue = Integer.parseInt(addressField.getString()
						.trim());
				Config.passwordValue = Integer.parseInt(passwordField.getString()
						.trim());

				bytesOut = new ByteArrayOutputStream();
				output = new DataOutputStream(bytesOut);

				// Record layout: the mode, two UTF strings, then four ints in this order.
				output.writeInt(Config.selectedMode);
				output.writeUTF(Config.nameText);
				output.writeUTF(Config.timeoutText);
				output.writeInt(Config.portValue);
				output.writeInt(Config.titleValue);
				output.writeInt(Config.addressValue);
				output.writeInt(Config.passwordValue);
				output.flush();
				output.close();
				bytesOut.flush();

				store = RecordStore
						.openRecordStore(StringDecoder.decode("2B1A020B5557456F21010B0A"),
								values[0] != 0);

				byte[] buffer = bytesOut.toByteArray();
				bytesOut.close();

				// The first save adds the record, which gets ID 1; later saves overwrite record 1.
				if (store.getNumRecords() == 0) {
					store.addRecord(buffer, values[1], buffer.length);
				} else {
					store.setRecord(values[0], buffer, values[1],
							buffer.length);
				}
				store.closeRecordStore();
			} catch (Exception e) {
				// A bad number or a failed write keeps the form up and the stored values.
				initStatics();
				return;
			}
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
			Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
		}

		if (cmd == cancelCommand) {
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
		}
	}

	private static void initValues() {
		values = new int[9];
		values[0] = 1;
		values[1] = 0;
		values[2] = 22;
		values[3] = 10;
		values[4] = 2;
		values[5] = 5000;
		values[6] = 3;
		values[7] = 4;
		values[8] = 7;
	}

	public static void resetStatics() {
	}
}
