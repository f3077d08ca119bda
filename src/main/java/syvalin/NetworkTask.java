/*
 * Opens a socket connection on a background thread for a NetworkClient. It starts a watchdog
 * thread, marks the owner as connecting and connected, opens the URL and its data streams, starts
 * the writer and receiver threads, and sends a one-byte first packet. It then clears the
 * connecting flag and notifies the listener. Any exception closes the owner and reports failure to
 * the listener if one is set. The codes table must be filled by initStatics before run uses it.
 */
package syvalin;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

import c.stream.ChunkBuffer;

import unnamed.Static;

/* 负责建立socket连接 */
public final class NetworkTask implements Runnable {

    private final String url;
    final NetworkClient owner;

    NetworkTask(NetworkClient owner, String url)
    {
        this.owner = owner;
        this.url = url;
    }

    public void run() {
        try {
            // 启动监视线程
            NetworkClient.setWatchdogThread(owner, new Thread(new Watchdog(this)));
            // The watchdog is already running before Connector.open, which may block while the
            // connection is made.
            NetworkClient.getWatchdogThread(owner).start();

            owner.connectStart = System.currentTimeMillis();
            // codes[0] is 0x59 & 1 = 1, so connecting and connected start true.
            owner.connecting = codes[0] != 0;
            owner.connected = codes[0] != 0;

            // 创建连接
            owner.socket = (SocketConnection) Connector.open(url);

            // 创建输出输入流
            owner.output = ((OutputConnection) owner.socket).openDataOutputStream();
            owner.input = ((InputConnection) owner.socket).openDataInputStream();

            // 创建输出输入线程
            NetworkClient.setReceiverThread(owner, new Thread(NetworkClient.getPacketReader(owner)));
            NetworkClient.setWriterThread(owner, new Thread(NetworkClient.getSendQueue(owner)));
            // Both threads start only after owner.output and owner.input are assigned.
            NetworkClient.getWriterThread(owner).start();
            NetworkClient.getReceiverThread(owner).start();

            // lastTime is stamped just before the first write goes out.
            NetworkClient.setLastTime(owner, System.currentTimeMillis());
            // 发送首个报文
            NetworkClient.write(owner, new ChunkBuffer((byte) codes[1]));

            // codes[2] is (0x59 ^ 2) & ~0x5b = 0x5b & ~0x5b = 0, so connecting turns false after the
            // first packet.
            owner.connecting = codes[2] != 0;
            owner.listener.onConnected();
            return;
        } catch (Exception e) {
            // Any exception, including a NullPointerException once resetStatics has run, closes the
            // owner here.
            owner.close();
            if (null != owner.listener)
                owner.listener.onConnectionFailed();
            return;
        }
    }

    private static int[] codes;

    public static void initStatics() {    // 0x01 / 1; 0xe5 / -27; 0x00 / 0
        int x = 0x59;

        codes = new int[3];
        codes[0] = x & 0x00000001;
        codes[1] = -27;
        codes[2] = (x ^ 2) & (0x5b ^ -1);
    }

    public static void resetStatics() {
        codes = null;
    }

    static {
        Static.regClass(80);
        // This runs once at class load, and after resetStatics the codes table stays null until
        // initStatics is called again.
        initStatics();
    }
}
