/*
 * Turns an emit into one packet: the event name and arguments become a JSON array, the packet type
 * follows its binary content, and the ack callback is filed in the socket's ack map before the
 * packet is given an id and sent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * emit的原事务
 */

public class EmitPacketTask implements Runnable {
    public final SocketClient socket;
    public final String event;
    public final Object[] args;
    public final com.kf5Engine.b.c.a ackCallback;

    public EmitPacketTask(SocketClient socket, String event, Object[] args, com.kf5Engine.b.c.a ackCallback) {
        this.socket = socket;
        this.event = event;
        this.args = args;
        this.ackCallback = ackCallback;
    }

    @Override
    public void run() {
        // For event "chat" with args {a, b} the list is [chat, a, b]; with null args it holds only
        // the event name.
        final List<Object> eventArgs = new ArrayList<Object>() {{
            add(event);
            if (args != null) addAll(Arrays.asList(args));
        }};

        JSONArray jsonArgs = new JSONArray();
        for (Object arg : eventArgs) {
            jsonArgs.put(arg);
        }

        // packet type depends on whether the arguments hold binary data
        int type = BinaryChecker.hasBinary(jsonArgs) ? 5 : 2;
        Packet2 packet = new Packet2(type, jsonArgs);

        SocketClient.getLogger().fine(String.format("emitting packet with ack id %d", SocketClient.currentAckId(socket)));

        // The callback is stored under the id read before nextAckId is called.
        SocketClient.getAcks(socket).put(SocketClient.currentAckId(socket), ackCallback);

        packet.id = SocketClient.nextAckId(socket);

        SocketClient.sendPacket(socket, packet);
    }
}
