package syvalin;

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

import main.GameMidlet;
import main.Localizer;

import unnamed.Static;

public final class RangeOptionsScreen implements CommandListener {
	public Form form;
	private Command okCommand;
	private static int[] values;
	public static ChoiceGroup choiceGroup;
	private TextField firstField;
	private TextField secondField;
	private Command exitCommand;
	private static DataOutputStream outData;
	private static ByteArrayOutputStream outBuffer;
	private static DataInputStream inData;
	private static ByteArrayInputStream inBuffer;
	private static RecordStore store;
	
	public void commandAction(Command command, Displayable d) {
		if (command == okCommand) {
			try {
				// Stores 0 when the first choice is selected, otherwise 1.
				RangeSettings.selection = choiceGroup.isSelected(values[0]) ? values[0] : values[2];
				// A field that does not parse throws here, before anything is written.
				RangeSettings.firstValue = Integer.parseInt(firstField.getString().trim());
				RangeSettings.secondValue = Integer.parseInt(secondField.getString().trim());
				outBuffer = new ByteArrayOutputStream();
				outData = new DataOutputStream(outBuffer);
				// Record layout is three ints, 12 bytes, in this order; the loader reads them back
				// in the same order.
				outData.writeInt(RangeSettings.selection);
				outData.writeInt(RangeSettings.firstValue);
				outData.writeInt(RangeSettings.secondValue);
				outData.flush();
				outData.close();
				outBuffer.flush();
				store = RecordStore.openRecordStore(StringDecoder.decode("2E190717605D52441D070B"), values[2] != 0);
				byte[] buffer = outBuffer.toByteArray();
				outBuffer.close();
				// An empty store gets its first record added; otherwise record 1 is overwritten,
				// so only one record is kept.
				if (store.getNumRecords() == 0) {
					store.addRecord(buffer, values[0], buffer.length);
				} else {
					store.setRecord(values[2], buffer, values[0], buffer.length);
				}
				store.closeRecordStore();
			} catch (Exception e) {
				// A bad number or a failed save keeps the form up and the stored values.
				initStatics();
				return;
			}
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
			Localizer.showMessage(StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
		}
		if (command == exitCommand) {
			Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
		}
	}

	public static void initStatics() {
		initValues();
		// Defaults used when no record is stored or reading fails: selection 0, first value 0,
		// second value 99.
		RangeSettings.selection = values[0];
		RangeSettings.firstValue = values[0];
		RangeSettings.secondValue = values[1];
		try {
			// Load the saved settings record, if one exists
			store = RecordStore.openRecordStore(StringDecoder.decode("2E190717605D52441D070B"), values[2] != 0);
			if (store.getNumRecords() != 0) {
				inBuffer = new ByteArrayInputStream(store.getRecord(values[2]));
				inData = new DataInputStream(inBuffer);
				RangeSettings.selection = inData.readInt();
				RangeSettings.firstValue = inData.readInt();
				RangeSettings.secondValue = inData.readInt();
			}
			store.closeRecordStore();
		} catch (Exception e) {}
	}

	private static void initValues() {
		values = new int[7];
		// Masking with the complement of all ones leaves 0, so values[0] is 0; record id, offsets
		// and the first choice index all rely on that.
		values[0] = 0x62 & ~0xFFFFFFFF;
		values[1] = 0x63;
		values[2] = 1;
		values[3] = 2;
		values[4] = 0x1F4;
		values[5] = 4;
		values[6] = 7;
	}

	public RangeOptionsScreen() {
		form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
		form.append(StringDecoder.decode("8AF5CC477141455F48398FDD9D401178ABD9000F"));
		// Type 1 is EXCLUSIVE, so exactly one option stays selected.
		form.append(choiceGroup = new ChoiceGroup(null, values[2], new String[]{
			StringDecoder.decode("2494D4CA44147F5789CFC512107A5959ABDF00"),
			StringDecoder.decode("2494D4CA44140010ABE14E23454D117E0094D4C244")}, new Image[values[3]]));
		choiceGroup.setSelectedIndex(RangeSettings.selection, true);
		// Constraint 2 is NUMERIC, with at most 500 characters.
		form.append(firstField = new TextField(StringDecoder.decode("2494D4CA441459F3C41B0647D18FAE10ABC154"), String.valueOf(RangeSettings.firstValue), values[4], values[3]));
		form.append(secondField = new TextField(StringDecoder.decode("3B94D5F61058D08ACF1B4E0BD18E9C44481DADCB5E5C0B"), String.valueOf(RangeSettings.secondValue), values[4], values[3]));
		// Command types 4 and 7 are OK and EXIT, both at priority 1.
		form.addCommand(okCommand = new Command(StringDecoder.decode("24B3DE12"), values[5], values[2]));
		form.addCommand(exitCommand = new Command(StringDecoder.decode("2094D5C049"), values[6], values[2]));
		form.setCommandListener(this);
	}

	public static void resetStatics() {}

	static {
		Static.regClass(0x74);
		// The constructor reads values, so this must run before any RangeOptionsScreen is built.
		initStatics();
	}
}
