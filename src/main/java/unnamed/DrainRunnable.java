package unnamed;

public class DrainRunnable implements Runnable {
    public final SendCompletion owner;

    public DrainRunnable(SendCompletion owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Sets the socket writable before emitting "drain", so drain listeners already see it as
        // writable.
        WebSocketClient socket = owner.socket;
        socket.writable = true;
        socket.emit("drain", new Object[0]);
    }
}
