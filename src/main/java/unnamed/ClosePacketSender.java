/*
 * Callback that, whatever arguments it gets, logs and sends a single close packet through writer.
 * A send failure of the library's checked type is rethrown as a RuntimeException.
 */
package unnamed;

public class ClosePacketSender implements com.kf5Engine.b.d.a.a_2 {
    public final ChannelSession manager;
    public final ChannelSession writer;

    public ClosePacketSender(ChannelSession manager, ChannelSession writer) {
        this.manager = manager;
        this.writer = writer;
    }

    @Override
    public void a(Object... args) {
        ChannelSession.getLogger().fine("writing close packet");
        try {
            writer.send(new KeyValuePair[] {new KeyValuePair("close")});
        } catch (com.kf5Engine.b.k.c e) {
            throw new RuntimeException(e);
        }
    }
}
