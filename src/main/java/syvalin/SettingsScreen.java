/*
 * Holds three game settings in Config (mode, level, count), loads them from a record store when
 * the class is first loaded, and lets the player edit them on a form. The static block calls
 * initStatics, which fills the settings table, sets defaults and then overrides them from the
 * stored record, so the constructor can rely on both. Pressing OK parses the form into Config,
 * saves the record and returns to the game canvas. A failure on OK reloads Config from the store
 * instead.
 */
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

public final class SettingsScreen implements CommandListener {
   private static ByteArrayInputStream recordData;
   public static ChoiceGroup choice;
   private static DataOutputStream dataOut;
   public Form form;
   private static int[] settings;
   private TextField levelField;
   private static RecordStore store;
   private static DataInputStream dataIn;
   private Command okCommand;
   private TextField countField;
   private static ByteArrayOutputStream bytesOut;
   private Command backCommand;

   public final void commandAction(Command command, Displayable displayable) {
      if (command == this.okCommand) {
         try {
            // Only index 0 maps to mode 0; any other selection gives mode 1, so saved modes are 0
            // or 1.
            Config.mode = choice.isSelected(settings[3]) ? settings[3] : settings[0];
            // An empty or non-numeric field makes parseInt throw, which the catch below handles.
            Config.level = Integer.parseInt(this.levelField.getString().trim());
            Config.count = Integer.parseInt(this.countField.getString().trim());
            bytesOut = new ByteArrayOutputStream();
            dataOut = new DataOutputStream(bytesOut);
            // Record layout is three ints (12 bytes) in this order; initStatics reads them back in
            // the same order.
            dataOut.writeInt(Config.mode);
            dataOut.writeInt(Config.level);
            dataOut.writeInt(Config.count);
            dataOut.flush();
            dataOut.close();
            bytesOut.flush();
            // The second argument is true, so the store is created if it does not exist yet.
            store = RecordStore.openRecordStore(StringDecoder.decode("291B0D0E555A4566011902065751"), settings[0] != 0);
            byte[] bytes = bytesOut.toByteArray();
            bytesOut.close();
            // Add the record the first time, overwrite it afterwards
            if (store.getNumRecords() == 0) {
               // The first record added to a new store gets ID 1, which setRecord here and
               // getRecord in initStatics both use.
               store.addRecord(bytes, settings[3], bytes.length);
            } else {
               store.setRecord(settings[0], bytes, settings[3], bytes.length);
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

      if (command == this.backCommand) {
         Display.getDisplay(GameMidlet.midlet).setCurrent(GameCanvas.getGameCanvas());
      }

   }

   public SettingsScreen() {
      this.form = new Form(StringDecoder.decode("3C1D07868A8B45102494D4CA40"));
      this.form.append(StringDecoder.decode("8AF5CC477141455F48381B0610121174ABCC00001077D08BFD5522868BB35F58"));
      // Type 1 is Choice.EXCLUSIVE, so exactly one of the two options is selected.
      int choiceType = settings[0];
      String[] labels = new String[settings[2]];
      labels[settings[3]] = StringDecoder.decode("2A94D4CA44");
      labels[settings[0]] = StringDecoder.decode("3C94D4C844");
      this.form.append(choice = new ChoiceGroup(null, choiceType, labels, new Image[settings[2]]));
      // Config.mode is used as the option index, so it must be 0 or 1.
      choice.setSelectedIndex(Config.mode, true);
      // Constraint 2 is TextField.NUMERIC, with a maximum of 500 characters.
      this.form.append(this.levelField = new TextField(StringDecoder.decode("25000F4753D58AA548198FDCB75A591089CEF147F3800B"), String.valueOf(Config.level), settings[4], settings[2]));
      this.form.append(this.countField = new TextField(StringDecoder.decode("3B94D5F61058F78089CECD0957145C45094F"), String.valueOf(Config.count), settings[4], settings[2]));
      // Type 4 is Command.OK with priority 1.
      this.form.addCommand(this.okCommand = new Command(StringDecoder.decode("24B3DE12"), settings[5], settings[0]));
      // Type 7 is Command.EXIT, although it is handled as a plain return to the game.
      this.form.addCommand(this.backCommand = new Command(StringDecoder.decode("2094D5C049"), settings[6], settings[0]));
      this.form.setCommandListener(this);
   }

   /**
    * Values are read by index as fixed numbers elsewhere in the class, so their order matters.
    */
   private static void initSettings() {
      settings = new int[7];
      settings[0] = 1;
      settings[1] = 28;
      settings[2] = 2;
      settings[3] = 0;
      settings[4] = 500;
      settings[5] = 4;
      settings[6] = 7;
   }

   public static void initStatics() {
      initSettings();
      // Defaults when no record exists: mode 1, level 28, count 2.
      Config.mode = settings[0];
      Config.level = settings[1];
      Config.count = settings[2];

      try {
         store = RecordStore.openRecordStore(StringDecoder.decode("291B0D0E555A4566011902065751"), settings[0] != 0);
         if (store.getNumRecords() != 0) {
            // Fields are read in the order they were written.
            recordData = new ByteArrayInputStream(store.getRecord(settings[0]));
            dataIn = new DataInputStream(recordData);
            Config.mode = dataIn.readInt();
            Config.level = dataIn.readInt();
            Config.count = dataIn.readInt();
         }

         store.closeRecordStore();
      } catch (Exception e) {
      }
   }

   public static void resetStatics() {
   }

   static {
      Static.regClass(10);
      // Runs at class load, so settings is filled before any SettingsScreen is constructed.
      initStatics();
   }
}
