/*
 * A named task that, when executed, notifies the connection's listener of an event on the
 * connection held by the writer holder. The format and arguments go to the NamedCall constructor.
 */
package unnamed;

public class ListenerNotifyTask extends NamedCall {

    public final Connection.WriterHolder holder;

    public ListenerNotifyTask(Connection.WriterHolder holder, String format, Object... args) {
        super(format, args);
        this.holder = holder;
    }

    @Override
    public void execute() {
        holder.connection.listener.onConnectionEvent(holder.connection);
    }
}
