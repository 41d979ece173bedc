/*
 * Forwards an event callback to a delegate by passing its first argument on as an EventPacket.
 */
package unnamed;

/**
 * 消息转发
 */
public class ForwardingCallback implements com.kf5Engine.b.d.a.a_2 {
    public final com.kf5Engine.b.e.a.c owner;

    public final com.kf5Engine.b.e.a.c delegate;

    public ForwardingCallback(com.kf5Engine.b.e.a.c owner, com.kf5Engine.b.e.a.c dele)
    {
        this.owner = owner;
        this.delegate = dele;
    }

    @Override
    public void a(Object... args)
    {
        // With no arguments null is forwarded; a first argument that is not an EventPacket fails
        // the cast.
        com.kf5Engine.b.e.a.c.a(this.delegate, (args.length > 0) ? (EventPacket) args[0] : null);
    }
}
