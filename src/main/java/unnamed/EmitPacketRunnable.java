/*
 * Sends one socket event for a SocketClient when run. Reserved event names are dispatched locally
 * through emitLocal. Any other event is packed with its arguments into a JSONArray and wrapped in
 * a Packet2. A trailing ack callback gets registered under an ack id, and the packet is then sent
 * at once or queued until the client is connected.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

public class EmitPacketRunnable implements Runnable
{
    public final String event;
    public final Object[] args;
    public final SocketClient owner;

    public EmitPacketRunnable(SocketClient owner, String event, Object[] args)
    {
        this.owner = owner;
        this.event = event;
        this.args = args;
    }

    @Override
    public void run()
    {
        if ( SocketClient.reservedEvents.containsKey(event) )
        {
            SocketClient.emitLocal(owner, event, args);
        }
        else
        {
            // The event name goes first, so emitting "msg" with x gives the array ["msg", x]; this
            // is why the capacity is args.length + 1.
            List<Object> _args = new ArrayList<>(args.length + 1);
            _args.add(event);
            _args.addAll(Arrays.asList(args));

            JSONArray jsonArgs = new JSONArray();
            for (Object arg : _args)
            {
                jsonArgs.put(arg);
            }
            // The packet type is 5 when JsonDataChecker.hasData reports data in the array, else 2.
            int type = JsonDataChecker.hasData(jsonArgs) ? 5 : 2;
            Packet2<JSONArray> packet = new Packet2<>(type, jsonArgs);

            // a trailing ack callback is registered and stripped from the payload
            if ( _args.get(_args.size() - 1) instanceof com.kf5Engine.b.c.a )
            {
                SocketClient.getLogger().fine(String.format("emitting packet with ack id %d", SocketClient.getAckId(owner)));

                // jsonArgs was built before this check and still holds the callback. So besides
                // removing it from _args, removeAt also drops the last element from the JSON
                // payload.
                SocketClient.getAcks(owner).put(SocketClient.getAckId(owner), (com.kf5Engine.b.c.a) _args.remove(_args.size() - 1));
                packet.data = SocketClient.removeAt(jsonArgs, jsonArgs.length() - 1);
                packet.id = SocketClient.nextPacketId(owner);
            }

            if ( SocketClient.isConnected(owner) )
            {
                SocketClient.sendPacket(owner, packet);
            }
            else
            {
                // A packet built while disconnected waits in the send buffer instead of being
                // dropped.
                SocketClient.getSendBuffer(owner).add(packet);
            }
        }
    }
}
