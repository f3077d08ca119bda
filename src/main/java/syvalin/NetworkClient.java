/*
 * Manages one socket connection: connect starts a NetworkTask thread on a URL built from host and
 * port, send puts packets on a queue, and writePacket writes each one as a command byte, a
 * two-byte length and the payload. Once enableEncryption runs, outgoing bytes are XORed with
 * cryptKey at a rolling write position, and decryptByte does the same for incoming bytes with its
 * own read position. Helper tasks set the flags, streams and threads through the static accessors,
 * and close resets them all. Static state (table, lock, the singleton instance) comes from
 * initStatics, which the static initializer runs.
 */
package syvalin;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import main.GameMidlet;
import main.Localizer;

import c.stream.ChunkBuffer;

import unnamed.Static;

public final class NetworkClient
  implements Engine
{
  /**
   * XOR key for both directions; once encryption is on it must be non-null and non-empty, since
   * encryptByte and decryptByte index it directly. close sets it to null.
   */
  public byte[] cryptKey;
  private Thread watchdogThread;
  public int pendingCount;
  public boolean connected;
  public NetworkListener listener;
  private Thread connectThread;
  /**
   * Position in cryptKey for the next incoming byte, kept apart from writeKeyIndex so each
   * direction steps through the key on its own.
   */
  private byte readKeyIndex;
  public static byte serverIndex;
  private PacketReader packetReader;
  private EventDispatcher sendQueue = new EventDispatcher(this);
  public static String lastHost;
  public String statusText;
  private byte writeKeyIndex;
  private long lastTime;
  private Thread receiverThread;
  private Thread writerThread;
  public SocketConnection socket;
  public boolean connecting;
  /**
   * Monitor shared by waitFor and lockNotify; resetStatics sets it to null, so initStatics must
   * run again before either of them is called.
   */
  private static Object lock;
  /**
   * Constants used throughout, filled by initStatics with 0, -31, 8, 5, 1 and 255 at indexes 0 to
   * 5.
   */
  private static int[] table;
  public DataInputStream input;
  public int bytesSent;
  private boolean encrypted;
  public long connectStart;
  public DataOutputStream output;
  public static int lastPort;
  public static NetworkClient instance;
  public static boolean started;

  static
  {
    Static.regClass(130);
    initStatics();
  }

  public NetworkClient()
  {
    this.packetReader = new PacketReader(this);
    this.cryptKey = null;
    this.statusText = "";
  }

  public final void stop()
  {
    NetworkState.reset();
    close();
  }

  /**
   * The first call sets started (table[4] is 1) and starts a ReaderTask thread; later calls only
   * wake threads blocked in waitFor. Whenever the current Localizer state is not the online state,
   * its connection is closed first.
   */
  public final void startConnection()
  {
    if (Localizer.current != Localizer.onlineState) {
      Localizer.connection.close();
    }
    if (started) {
      lockNotify();
      return;
    }
    started = (table[4] != 0);
    new Thread(new ReaderTask(this)).start();
  }

  public static void resetStatics() {
    serverIndex = 0;
    lastHost = null;
    lock = null;
    table = null;
    lastPort = 0;
    instance = null;
    started = false;
  }

  public static PacketReader getPacketReader(NetworkClient client) {
    return client.packetReader;
  }

  static long getLastTime(NetworkClient client) {
    return client.lastTime;
  }

  public static void setLastTime(NetworkClient client, long lastTime) {
    client.lastTime = lastTime;
  }

  // Blocks until lockNotify() is called or the timeout elapses.
  static void waitFor(long timeout) {
    synchronized (lock) {
      try {
        lock.wait(timeout);
      }
      catch (Exception e)
      {
      }
    }
  }

  public static EventDispatcher getSendQueue(NetworkClient client) {
    return client.sendQueue;
  }

  public static void setReceiverThread(NetworkClient client, Thread thread) {
    client.receiverThread = thread;
  }

  public static Thread getReceiverThread(NetworkClient client) {
    return client.receiverThread;
  }

  public static boolean isEncrypted(NetworkClient client) {
    return client.encrypted;
  }

  /**
   * Returns as soon as the packet is queued; bytes reach the stream only through writePacket,
   * which other classes reach via write.
   */
  public final void send(ChunkBuffer packet) {
    sendQueue.enqueue(packet);
  }

  public static void write(NetworkClient client, ChunkBuffer packet) {
    client.writePacket(packet);
  }

  // Encodes an outgoing byte with the key, advancing the write position.
  private byte encryptByte(byte b) {
    byte[] key = cryptKey;
    byte index = writeKeyIndex;
    // Example with key {0x10, 0x20}: the first byte uses index 0 and the index moves to 1; the
    // second uses index 1, the index reaches 2 and wraps to 0. Masking with 255 keeps the XOR
    // within eight bits.
    writeKeyIndex = (byte)(index + table[4]);
    byte result = (byte)(key[index] & table[5] ^ b & table[5]);
    if (writeKeyIndex >= cryptKey.length) writeKeyIndex %= cryptKey.length;
    return result;
  }

  // Decodes an incoming byte with the key, advancing the read position.
  static byte decryptByte(NetworkClient client, byte b) {
    byte[] key = client.cryptKey;
    byte index = client.readKeyIndex;
    client.readKeyIndex = (byte)(index + table[4]);
    byte result = (byte)(key[index] & table[5] ^ b & table[5]);
    if (client.readKeyIndex >= client.cryptKey.length) client.readKeyIndex %= client.cryptKey.length;
    return result;
  }

  public static void lockNotify()
  {
    synchronized (lock) {
      lock.notifyAll();
    }
  }

  public static Thread getConnectThread(NetworkClient client) {
    return client.connectThread;
  }

  /**
   * Synchronized so two callers cannot interleave bytes on the stream or advance writeKeyIndex out
   * of order.
   */
  private synchronized void writePacket(ChunkBuffer packet)
  {
    byte[] data = packet.toByteArray();
    try
    {
      if (encrypted)
        output.writeByte(encryptByte(packet.command));
      else {
        output.writeByte(packet.command);
      }
      if (data != null) {
        int length = data.length;
        // When encrypted, the length goes out big-endian as two separately encoded bytes; for
        // example, a length of 300 gives a high byte of 1 and a low byte of 44. Packets whose
        // command equals table[1] (-31), and all unencrypted packets, use a plain writeShort
        // instead.
        if ((packet.command != table[1]) && (encrypted))
        {
          byte high = encryptByte((byte)(length >> table[2]));
          output.writeByte(high);
          byte low = encryptByte((byte)length);
          output.writeByte(low);
        } else {
          output.writeShort(length);
        }
        if (encrypted)
        {
          // Encodes the payload in place in the array from toByteArray, in send order, so key
          // positions continue from the header bytes.
          for (int i = table[0]; i < data.length; i++)
            data[i] = encryptByte(data[i]);
        }
        output.write(data);
        // Adds 5 (table[3]) per packet plus the payload length.
        bytesSent += table[3] + data.length;
      } else {
        // With no payload, only a zero length follows the command, and it is not encoded even
        // while encryption is on.
        output.writeShort(table[0]);
        bytesSent += table[3];
      }
      output.flush();
      return;
    }
    catch (Exception e) {
      e.printStackTrace();
      return;
    }
  }

  public final void close() {
    // All three flags become false (table[0] is 0) and both key positions return to 0, so a later
    // session starts at the key's first byte. Queued packets are dropped before the socket,
    // streams and threads are torn down; an exception ends the sequence at that step and is only
    // printed.
    encrypted = (table[0] != 0);
    connected = (table[0] != 0);
    connecting = (table[0] != 0);
    this.cryptKey = null;

    readKeyIndex = (byte)table[0];
    writeKeyIndex = (byte)table[0];

    sendQueue.clearQueue();
    try
    {
      if (this.socket != null) {
        this.socket.close();
        this.socket = null;
      }
      if (this.output != null) {
        this.output.close();
        this.output = null;
      }
      if (this.input != null) {
        this.input.close();
        this.input = null;
      }
      if (this.receiverThread != null) {
        if (receiverThread.isAlive()) {
          receiverThread.interrupt();
        }
        this.receiverThread = null;
      }
      if (this.connectThread != null) {
        if (connectThread.isAlive()) {
          connectThread.interrupt();
        }
        this.connectThread = null;
      }
      if (this.writerThread != null) {
        if (writerThread.isAlive()) {
          writerThread.interrupt();
        }
        this.writerThread = null;
      }
      if (this.watchdogThread != null) {
        if (watchdogThread.isAlive()) {
          watchdogThread.interrupt();
        }
        this.watchdogThread = null;
      }
      System.gc();
      return;
    }
    catch (Exception e) {
      e.printStackTrace();
      return;
    }
  }

  static void enableEncryption(NetworkClient client)
  {
    // Sets encrypted to true (table[4] is 1); from then on writePacket encodes every byte, so
    // cryptKey must already be set.
    client.encrypted = (table[4] != 0);
  }

  public static void initStatics()
  {
    table = new int[6];
    table[0] = 0;
    table[1] = -31;
    table[2] = 8;
    table[3] = 5;
    table[4] = 1;
    table[5] = 255;

    // The instance is created before lock exists, and the constructor does not use lock.
    instance = new NetworkClient();
    lock = new Object();
  }

  public static NetworkClient getInstance() {
    return instance;
  }

  public final void connect(String host, int port)
  {
    // The URL joins a decoded prefix, the host, a decoded separator and the port; when
    // Localizer.debug is set, one of two decoded suffixes is appended, chosen by
    // Localizer.verbose.
    String url = new StringBuffer(StringDecoder.decode("1B1A0D0C55400B1F47")).append(host).append(StringDecoder.decode("52")).append(port).toString();
    if (Localizer.debug)
      if (!Localizer.verbose)
        url = new StringBuffer(String.valueOf(url)).append(StringDecoder.decode("531C0013554657510B105310595258")).toString();
      else {
        url = new StringBuffer(String.valueOf(url)).append(StringDecoder.decode("53110B115957544301110B5A44464455")).toString();
      }
    System.out.println(new StringBuffer(StringDecoder.decode("0B1A0009555745101C1A4E")).append(url).append(StringDecoder.decode("484F4E")).append(GameMidlet.serverId).toString());

    // The URL is built and logged on every call, but a new NetworkTask thread starts only when the
    // client is neither connected nor connecting. The host, port and server id are recorded when
    // that thread starts, not when the connection succeeds.
    if ((!connected) && (!connecting)) {
      encrypted = (table[0] != 0);
      socket = null;
      this.connectThread = new Thread(new NetworkTask(this, url));
      connectThread.start();
      lastHost = host;
      lastPort = port;
      serverIndex = GameMidlet.serverId;
    }
  }

  public static void setWatchdogThread(NetworkClient client, Thread thread) {
    client.watchdogThread = thread;
  }

  public static Thread getWatchdogThread(NetworkClient client) {
    return client.watchdogThread;
  }

  public static void setWriterThread(NetworkClient client, Thread thread) {
    client.writerThread = thread;
  }

  public static Thread getWriterThread(NetworkClient client) {
    return client.writerThread;
  }
}
