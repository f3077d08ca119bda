/*
 * Shows a form for editing two saved preferences, a numeric delay in milliseconds and a two-way
 * choice, and keeps them in a record store. Loading the class runs initStatics, which fills the
 * config table and loads any saved record into Prefs before a constructor reads those values to
 * fill in the form. On OK, commandAction parses both values, writes them back as a single record
 * and returns to the game canvas; on exit it returns without saving. The streams and record store
 * are static and are reopened on each load or save.
 */
package b.syvalin;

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

public final class OptionsScreen
    implements CommandListener {
  static {
    Static.regClass(83);
    // initConfig runs inside initStatics, so config is filled before any constructor indexes it.
    initStatics();
  }

  public Form mainForm;
  private Command okCommand;
  private static RecordStore recordStore;
  private Command exitCommand;
  private static ByteArrayOutputStream outBuffer;
  private TextField textField;
  private static ByteArrayInputStream inBuffer;
  private static DataInputStream dataIn;
  public static ChoiceGroup choiceGroup;
  private static DataOutputStream dataOut;
  /**
   * Small integer table that serves as MIDP constants and indices: 1 is Choice.EXCLUSIVE, the
   * first record ID, the command priority and the create flag; 500 and 2 give the text field size
   * and TextField.NUMERIC; 0 is the first choice index and the write offset; 4 and 7 are
   * Command.OK and Command.EXIT.
   */
  private static int[] config;

  public OptionsScreen() {
    mainForm = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
    mainForm.append(StringDecoder.decode("8AF5CC4764D58A814831ADDE5E53"));

    textField = new TextField(
        StringDecoder.decode("3C94D5D61050F28906124E0E44515C101B141B471859585C041C1D4E0A"),
        String.valueOf(Prefs.delayMillis), config[1], config[2]);
    mainForm.append(textField);

    mainForm.append(StringDecoder.decode("8AF5CC477DD58AAF4834020B"));

    // The image array holds two null entries, one per choice string, so neither choice shows an
    // image.
    choiceGroup = new ChoiceGroup(null, config[0],
        new String[] {
        StringDecoder.decode("2594D5F8107CD08AD701"), StringDecoder.decode(
        "2C94D5CC5E53117B001C4E2FF3945F5848211C065E5311F4F894D4C049")}, new Image[config[2]]);
    choiceGroup.setSelectedIndex(Prefs.selection, true);
    mainForm.append(choiceGroup);

    okCommand = new Command(StringDecoder.decode("24B3DE12"), config[4], config[0]);
    mainForm.addCommand(okCommand);

    exitCommand = new Command(StringDecoder.decode("2094D5C049"), config[5], config[0]);
    mainForm.addCommand(exitCommand);

    mainForm.setCommandListener(this);
  }

  public static void initStatics() {
    initConfig();

    // These defaults stay in effect when the store is empty or reading fails: 2000 ms and choice
    // index 1.
    Prefs.delayMillis = 2000L;
    Prefs.selection = config[0];

    try {
      recordStore = RecordStore.openRecordStore(
          StringDecoder.decode("29001A087940545D"), config[0] != 0);

      // Stored record: interval (long) followed by mode (int)
      if (recordStore.getNumRecords() != 0) {
        // Record IDs start at 1, so this reads the single record that commandAction adds on its
        // first save.
        inBuffer = new ByteArrayInputStream(recordStore.getRecord(config[0]));

        dataIn = new DataInputStream(inBuffer);

        Prefs.delayMillis = dataIn.readLong();

        Prefs.selection = dataIn.readInt();
      }

      recordStore.closeRecordStore();
    } catch (Exception e) {
    }
  }

  private static void initConfig() {
    config = new int[6];
    config[0] = 1;
    config[1] = 0x1f4;
    config[2] = 2;
    config[3] = 0;
    config[4] = 4;
    config[5] = 7;
  }

  public final void commandAction(Command command, Displayable displayable) {
    if (command == okCommand) {
      try {
        // Text that parseLong rejects, such as an empty field, throws before anything is stored.
        Prefs.delayMillis = Long.parseLong(textField.getString().trim());

        // The stored mode is 0 when the first choice is selected and 1 otherwise.
        Prefs.selection = choiceGroup.isSelected(config[3]) ? config[3] : config[0];

        outBuffer = new ByteArrayOutputStream();

        dataOut = new DataOutputStream(outBuffer);

        // The write order must match the read order in initStatics: long, then int, 12 bytes in
        // all.
        dataOut.writeLong(Prefs.delayMillis);

        dataOut.writeInt(Prefs.selection);

        dataOut.flush();
        dataOut.close();
        outBuffer.flush();

        recordStore = RecordStore.openRecordStore(
            StringDecoder.decode("29001A087940545D"), config[0] != 0);

        byte[] data = outBuffer.toByteArray();

        outBuffer.close();

        // The first save adds record 1 and later saves overwrite it, so the store never holds more
        // than one record.
        if (recordStore.getNumRecords() == 0)
          recordStore.addRecord(data, config[3], data.length);
        else
          recordStore.setRecord(config[0], data, config[3], data.length);

        recordStore.closeRecordStore();
      } catch (Exception e) {
        // a bad number or a failed save keeps the form up and the stored values
        initStatics();
        return;
      }

      // Only a successful save reaches this point, which returns to the game canvas and then shows
      // a message.
      Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());

      Localizer.showMessage(
          StringDecoder.decode("24B3DE121057F2900155AAF6D18E8644480106A4905A59100BB6DA0957"));
    }

    // Exit leaves Prefs and the store untouched, so any edits in the form are dropped.
    if (command == exitCommand)
      Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
  }

  /**
   * Empty body; calling it resets nothing.
   */
  public static void resetStatics() {
  }
}
