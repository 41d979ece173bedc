/*
 * A named task that, when executed, sends one window update with the given increment for the
 * stream through the holder's writer. An IOException from the write is caught and not rethrown.
 */
package unnamed;

import java.io.IOException;

public class WindowUpdateTask extends NamedTask {
	public final ConnectionHolder2 holder;
	public final int streamId;
	public final long increment;

	public WindowUpdateTask(ConnectionHolder2 holder, String format2, Object[] objects, int streamId, long increment) {
		// format2 and objects are passed on to NamedTask unchanged.
		super(format2, objects);
		this.holder = holder;
		this.streamId = streamId;
		this.increment = increment;
	}

	@Override
	public void execute() {
		try {
			holder.writer.windowUpdate(streamId, increment);
		} catch (IOException e) {
		}
	}
}
