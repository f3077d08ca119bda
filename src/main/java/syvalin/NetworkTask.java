package syvalin;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

import unnamed.Static;

/* 负责建立socket连接 */
public final class NetworkTask implements Runnable {

    private final String url;
    final SocketClient owner;

    NetworkTask(SocketClient owner, String url)
    {
        this.owner = owner;
        this.url = url;
    }

    public void run() {
        try {
            // 启动监视线程
            SocketClient.setMonitorThread(owner, new Thread(new NetworkTaskWatcher(this)));
            SocketClient.getMonitorThread(owner).start();

            owner.connectTime = System.currentTimeMillis();
            // codes[0] is 0x59 & 1 = 1, so active and running start true.
            owner.active = codes[0] != 0;
            owner.running = codes[0] != 0;

            // 创建连接
            owner.socket = (SocketConnection) Connector.open(url);

            // 创建输出输入流
            owner.out = ((OutputConnection) owner.socket).openDataOutputStream();
            owner.in = ((InputConnection) owner.socket).openDataInputStream();

            // 创建输出输入线程
            SocketClient.setInputThread(owner, new Thread(SocketClient.createInputTask(owner)));
            SocketClient.setOutputThread(owner, new Thread(SocketClient.createOutputTask(owner)));
            SocketClient.getOutputThread(owner).start();
            SocketClient.getInputThread(owner).start();

            SocketClient.updateTime(owner, System.currentTimeMillis());
            // 发送首个报文
            SocketClient.sendMessage(owner, new Packet((byte) codes[1]));

            // codes[2] is (0x59 ^ 2) & ~0x5b = 0x5b & ~0x5b = 0, so active turns false after the
            // first packet.
            owner.active = codes[2] != 0;
            owner.handler.onConnected();
            return;
        } catch (Exception e) {
            // Any exception, including a NullPointerException once clears has run, closes the
            // owner here.
            owner.close();
            if (null != owner.handler)
                owner.handler.onConnectionFailed();
            return;
        }
    }

    private static int[] codes;

    public static void cinitclone() {    // 0x01 / 1; 0xe5 / -27; 0x00 / 0
        int x = 0x59;

        codes = new int[3];
        codes[0] = x & 0x00000001;
        codes[1] = -27;
        codes[2] = (x ^ 2) & (0x5b ^ -1);
    }

    /**
     * After this, run fails on codes[0] and reports failure to the handler.
     */
    public static void clears() {
        codes = null;
    }

    static {
        Static.regClass(80);
        cinitclone();
    }
}
