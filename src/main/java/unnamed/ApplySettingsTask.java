/*
 * A named task that, when run, has the writer of the holder's outer connection apply and
 * acknowledge the stored settings.
 */
package unnamed;

import java.io.IOException;

public class ApplySettingsTask extends NamedTask {
  public final ConnectionHolder2.FrameHandler holder;
  public final ConnectionSettings settings;

  public ApplySettingsTask(ConnectionHolder2.FrameHandler holder1, String methodName, Object[] args1, ConnectionSettings settings1) {
    super(methodName, args1);
    this.holder = holder1;
    this.settings = settings1;
  }

  @Override
  public void execute() {
    // An IOException from the write is caught and dropped, so execute always returns normally.
    try {
      this.holder.outer.writer.applyAndAckSettings(settings);
    } catch (IOException ignored) {
    }

  }
}
