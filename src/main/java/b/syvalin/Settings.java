package b.syvalin;

import syvalin.StringDecoder;
import syvalin.TextUtil;
import unnamed.Static;

import java.io.InputStream;

import javax.microedition.rms.RecordStore;

public final class Settings {
  public String title;

  public int size;

  public int step;

  public int mode;

  public int retries;

  public int limit;

  public int delay;

  public Source source;

  public static int count;

  public static long total;

  public static boolean enabled;

  private static int[] indexes;

  public static void initStatics() {
    indexes = new int[8];
    indexes[0] = 1;
    indexes[1] = 0;
    indexes[2] = -1;
    indexes[3] = 2;
    indexes[4] = 3;
    indexes[5] = 4;
    indexes[6] = 5;
    indexes[7] = 6;

  }

  static {
    Static.regClass(3);
    initStatics();

  }

  public final boolean isReady() {
    // Needs a non-null source. True only when retries is positive and the seconds elapsed since
    // source.time are below limit.
    return retries > 0 && Util.elapsed(source.time) < limit ? indexes[0] != 0 : indexes[1] != 0;
  }

  public final String serialize() {
    // Field order matches what parse reads back. A null title is written as the text "null".
    return new StringBuffer(String.valueOf(title)).append(" ").append(mode).append(" ").append(step).append(" ").append(delay).append(" ").append(size).append(" ").append(retries).append(" ").append(limit).toString();
  }

  public static void writeString(String key,String text) {
    try {
      byte[] bytes = text.getBytes(StringDecoder.decode("3D21284A08"));
      writeRecord(key,bytes);
    } catch (Exception ex) {
        ex.printStackTrace();
    }
  }

  public static String readString(String key) {
    byte[] record = readRecord(key);
    if (record == null) {
      return null;
    } else {
      try {
        return new String(record,StringDecoder.decode("3D21284A08"));
      } catch (Exception ex) {
        // Falls back to the platform default encoding if the named one is rejected.
        return new String(record);
      }
    }
  }

  public static void writeByte(String key,int value) {
    try {
      byte[] b = new byte[indexes[0]];
      // Only the low 8 bits are kept, so 200 reads back as -56.
      b[indexes[1]] = (byte)value;
      writeRecord(key,b);
    } catch (Exception ex) {
    }
  }

  public static int readByte(String key) {
    byte[] record = readRecord(key);
    if (record == null) {
      // -1 means no stored record.
      return indexes[2];
    } else {
      return record[indexes[1]];
    }
  }

  public static InputStream resourceStream(String resource) {
    // On the host JVM String's class sits in a system module that cannot see the program's resources.
    return Settings.class.getResourceAsStream(resource);
  }

  public static byte[] readRecord(String key) {
    try {
      // Reads record 1 of the store. Any failure, including a missing store, gives null.
      RecordStore rs = RecordStore.openRecordStore(StringDecoder.decode("1E1F").concat(String.valueOf(key)),indexes[1] != 0);
      byte[] b = rs.getRecord(indexes[0]);
      rs.closeRecordStore();
      return b;
    } catch (Exception ex) {
        return null;
    }
  }

  public static void writeRecord(String key, byte[] record) {
    try {
      RecordStore rs = RecordStore.openRecordStore(StringDecoder.decode("1E1F").concat(String.valueOf(key)),indexes[0] != 0);
      // Keeps one record per store: record 1 is overwritten once it exists, otherwise the record
      // is added.
      if (rs.getNumRecords() > 0) {
        rs.setRecord(indexes[0],record,indexes[1],record.length);
      } else {
        rs.addRecord(record,indexes[1],record.length);
      }

      rs.closeRecordStore();
    } catch (Exception ex) {
    }
  }

  private static void deleteRecord(String key) {
    try {
      RecordStore.deleteRecordStore(StringDecoder.decode("1E1F").concat(String.valueOf(key)));
    } catch (Exception ex) {
    }
  }

  public static void deleteAll() {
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

  // Space-separated fields: title, mode, step, delay, size, retries, limit
  public static Settings parse(Source src, String content) {
    Settings item = new Settings();
    item.source = src;
    String[] parts = TextUtil.split(content," ");
    item.title = parts[indexes[1]];
    try {
      item.mode = Integer.parseInt(parts[indexes[0]]);
      item.step = Integer.parseInt(parts[indexes[3]]);
      item.delay = Integer.parseInt(parts[indexes[4]]);
    } catch (Exception ex) {
      // If mode, step or delay fails to parse, size and retries are zeroed here. The second block
      // can still set them.
      item.size = indexes[1];
      item.retries = indexes[1];
    }

    try {
      item.size = Integer.parseInt(parts[indexes[5]]);
      item.retries = Integer.parseInt(parts[indexes[6]]);
      item.limit = Integer.parseInt(parts[indexes[7]]);
    } catch (Exception ex) {
        item.size = indexes[1];
        item.retries = indexes[1];
    }

    // With step and retries both 0 the line counts as unusable.
    return item.step == 0 && item.retries == 0 ? null : item;
  }

  public static void resetStatics() {
    count = 0;
    enabled = false;
    total = 0L;
    // Nothing that uses indexes may run after this until initStatics runs again.
    indexes = null;
  }
}
