/*
 * Parses a space-separated line into a Settings record tied to a Source, checks it for expiry and
 * formats it back. The static methods store small values in RMS record stores, each named by a
 * decoded prefix plus a key. Every index, default and boolean in the class comes from the
 * constants table. initStatics fills that table at class load and resetStatics clears it, so no
 * method that reads it may run between the two.
 */
package c.syvalin;

import b.syvalin.Source;
import b.syvalin.Util;
import syvalin.StringDecoder;
import syvalin.TextUtil;
import unnamed.Static;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class Settings {
   public String name;
   public Source item;
   public int numberOne;
   public int numberTwo;
   public int numberThree;
   public int numberFour;
   public int numberFive;
   public int numberSix;
   public static boolean loaded;
   public static long timestamp;
   /**
    * Holds 1, 0, -1 and 2 to 6; entries 0 and 1 double as true/false flags, as record ID 1 and as
    * offset 0.
    */
   private static int[] constants;
   public static int errorCode;

   /**
    * True only while numberFive is positive and the seconds elapsed since item.time are below
    * numberSix.
    */
   public final boolean isValid() {
      if (this.numberFive > 0 && Util.elapsed(this.item.time) < this.numberSix) {
         return constants[0] != 0;
      }
      return constants[1] != 0;
   }

   public static Settings load(Source item, String line) {
      Settings settings = new Settings();
      settings.item = item;
      String[] parts = TextUtil.split(line, " ");
      // Fields come from parts 0 to 6 in order. For "abc 1 2 3", numberOne to numberThree become
      // 1, 2 and 3, the second block fails at index 4, and numberFour to numberSix stay 0.
      settings.name = parts[constants[1]];

      try {
         settings.numberOne = Integer.parseInt(parts[constants[0]]);
         settings.numberTwo = Integer.parseInt(parts[constants[3]]);
         settings.numberThree = Integer.parseInt(parts[constants[4]]);
      } catch (Exception e) {
         settings.numberFour = 0;
         settings.numberFive = 0;
      }

      try {
         // A failure in any of these three leaves numberFour and numberFive at 0; numberSix is set
         // only when all three parse.
         settings.numberFour = Integer.parseInt(parts[constants[5]]);
         settings.numberFive = Integer.parseInt(parts[constants[6]]);
         settings.numberSix = Integer.parseInt(parts[constants[7]]);
      } catch (Exception e) {
         settings.numberFour = 0;
         settings.numberFive = 0;
      }

      // A line that yields neither numberTwo nor numberFive gives null, so callers must check the
      // result.
      if (settings.numberTwo == 0 && settings.numberFive == 0) {
         settings = null;
      }

      return settings;
   }

   public static void write(String key, int value) {
      try {
         // Only the low 8 bits of value are kept, and readByte sign-extends them, so 200 reads
         // back as -56.
         byte[] val = new byte[constants[0]];
         val[constants[1]] = (byte)value;
         write(key, val);
      } catch (Exception e) {
      }

   }

   public static int readByte(String key) {
      byte[] data = readRecord(key);
      // Gives -1 when the store is missing or cannot be read.
      return data == null ? constants[2] : data[constants[1]];
   }

   public static void write(String key, String text) {
      try {
         write(key, text.getBytes(StringDecoder.decode("3D21284A08")));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public static void write(String key, byte[] data) {
      try {
         // Opens with creation allowed. Record 1 is overwritten once it exists; otherwise the
         // first addRecord creates it. Any failure is dropped silently.
         RecordStore store = RecordStore.openRecordStore(StringDecoder.decode("1E1F") + String.valueOf(key), constants[0] != 0);
         if (store.getNumRecords() > 0) {
            store.setRecord(constants[0], data, constants[1], data.length);
         } else {
            store.addRecord(data, constants[1], data.length);
         }

         store.closeRecordStore();
      } catch (Exception e) {
      }

   }

   public static byte[] readRecord(String key) {
      try {
         // Opening without creation makes a missing store throw, which becomes null.
         RecordStore store = RecordStore.openRecordStore(StringDecoder.decode("1E1F") + String.valueOf(key), constants[1] != 0);
         byte[] data = store.getRecord(constants[0]);
         store.closeRecordStore();
         return data;
      } catch (Exception e) {
         return null;
      }
   }

   public static String readText(String key) {
      byte[] data = readRecord(key);
      if (data == null) {
         return null;
      } else {
         try {
            return new String(data, StringDecoder.decode("3D21284A08"));
         } catch (Exception e) {
            // Falls back to the platform default encoding if the named one is unsupported.
            return new String(data);
         }
      }
   }

   public static void deleteAll() {
      // Removes thirteen stores. deleteRecord adds the prefix to each name, and a store that does
      // not exist is skipped without error.
      deleteRecord(StringDecoder.decode("061F310642465E47"));
      deleteRecord(StringDecoder.decode("061F3102565254531C"));
      deleteRecord(StringDecoder.decode("061F310E5D555655"));
      deleteRecord(StringDecoder.decode("061F3117514645"));
      deleteRecord(StringDecoder.decode("061F31145B5D5D5C"));
      deleteRecord(StringDecoder.decode("0C141A06"));
      deleteRecord(StringDecoder.decode("0C141A0666514343011A00"));
      deleteRecord(StringDecoder.decode("05141E"));
      deleteRecord(StringDecoder.decode("05141E3155464259071B"));
      deleteRecord(StringDecoder.decode("1B1E070B5C"));
      deleteRecord(StringDecoder.decode("031C020B66514343011A00"));
      deleteRecord(StringDecoder.decode("01010B0A"));
      deleteRecord(StringDecoder.decode("01010B0A66514343011A00"));
   }

   private static void deleteRecord(String key) {
      try {
         RecordStore.deleteRecordStore(StringDecoder.decode("1E1F") + String.valueOf(key));
      } catch (Exception e) {
      }

   }

   public static void resetStatics() {
      errorCode = 0;
      loaded = false;
      timestamp = 0L;
      // After this, every method that reads the table throws until initStatics runs again.
      constants = null;
   }

   public final String describe() {
      // Uses the same field order that load reads, so load(item, describe()) rebuilds the fields
      // when name has no spaces.
      return this.name + " " + this.numberOne + " " + this.numberTwo + " " + this.numberThree + " " + this.numberFour + " " + this.numberFive + " " + this.numberSix;
   }

   public static void initStatics() {
      constants = new int[8];
      constants[0] = 1;
      constants[1] = 0;
      constants[2] = -1;
      constants[3] = 2;
      constants[4] = 3;
      constants[5] = 4;
      constants[6] = 5;
      constants[7] = 6;
   }

   public static InputStream resource(String path) {
      // Returns null when no resource exists at path.
      return "".getClass().getResourceAsStream(path);
   }

   static {
      // Fills the table before any static method can run.
      Static.regClass(3);
      initStatics();
   }
}
