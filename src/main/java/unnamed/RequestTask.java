/*
 * Task whose name and arguments go to NamedTask and whose execute writes a frame through
 * ConnectionHolder2.writeFrame, passing the holder, reply flag, startIndex, endIndex and callback
 * unchanged.
 */
package unnamed;

import java.io.IOException;

public class RequestTask extends NamedTask {

    public final ConnectionHolder2 holder;
    public final boolean reply;
    public final int startIndex;
    public final int endIndex;
    public final RequestCallback callback;

    public RequestTask(ConnectionHolder2 holder, String name, Object[] objs, boolean reply, int startIndex, int endIndex, RequestCallback callback) {
        super(name, objs);
        this.holder = holder;
        this.reply = reply;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.callback = callback;
    }

    @Override
    public void execute() {
        try {
            ConnectionHolder2.writeFrame(this.holder, this.reply, this.startIndex, this.endIndex, this.callback);
        } catch (IOException e) {
        }
    }
}
