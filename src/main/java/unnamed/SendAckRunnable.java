/*
 * Packs the arguments into a JSONArray and passes them to lp.b as a packet that carries the
 * socket's b value. The first element of socket.a guards the send, so only one run goes through.
 */
package unnamed;

import java.util.logging.Logger;

import org.json.JSONArray;

public class SendAckRunnable implements Runnable {
    public final jp socket;
    public final Object[] args;

    public SendAckRunnable(jp socket, Object[] args) {
        this.socket = socket;
        this.args = args;
    }

    @Override
    public void run() {
        final jp self = this.socket;

        // Only the first run against a given socket.a array proceeds; any later run returns here
        // without sending.
        if (self.a[0]) return;
        self.a[0] = true;

        Logger logger = lp.h();
        logger.fine(
                String.format("sending ack %s",
                args.length == 0 ? null : args));

        JSONArray jsonArgs = new JSONArray();
        for (Object arg : args) {
            jsonArgs.put(arg);
        }

        // 6 when the arguments carry binary data, 3 otherwise
        int type = Fq.a(jsonArgs) ? 6 : 3;
        Iq<JSONArray> packet = new Iq<>(type, jsonArgs);
        packet.b = self.b;
        lp.b(self.c, packet);
    }
}
