/*
 * Runs as a named task that asks the held ConnectionHolder2 to send a reset carrying errorCode for
 * streamId.
 */
package unnamed;

import com.kf5Engine.okhttp.internal.framed.ErrorCode;

import java.io.IOException;

public class ErrorCodeTask extends NamedTask {

    public final int streamId;
    public final ConnectionHolder2 holder;
    public final ErrorCode errorCode;

    public ErrorCodeTask(ConnectionHolder2 connection, String name, Object[] args,
                  int streamId, ErrorCode errorCode) {
        super(name, args);
        this.holder = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        // An IOException from sendReset is swallowed, so a failed reset leaves no trace and
        // execute never rethrows it.
        try {
            holder.sendReset(streamId, errorCode);
        } catch (IOException e) {
        }
    }
}
