/*
 * Tears down a socket client's connection when run. If the client is connected, it logs and sends
 * a Packet2(1) first. It then always destroys the client, and fires the close callback only if the
 * client still reports connected afterwards.
 */
package unnamed;

/**
 * 断开连接Task
 */
public class DisconnectTask implements Runnable {
    public final SocketClient socketClient;

    public DisconnectTask(SocketClient socketClient) {
        this.socketClient = socketClient;
    }

    @Override
    public void run() {
        if (SocketClient.isConnected(this.socketClient)) {
            SocketClient.getLogger().fine(String.format("performing disconnect (%s)", SocketClient.getName(this.socketClient)));
            SocketClient.sendPacket(this.socketClient, new Packet2(1));
        }
        SocketClient.destroy(this.socketClient);
        if (SocketClient.isConnected(this.socketClient)) {
            SocketClient.onClose(this.socketClient, "io client disconnect");
        }
    }
}
