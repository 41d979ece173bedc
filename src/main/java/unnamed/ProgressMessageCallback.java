/*
 * Handler callback that handles only messages whose what code matches the host's; any other
 * message returns false so the Handler's own handleMessage deals with it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class ProgressMessageCallback implements Handler.Callback {
  public final MessageHandlerHost host;

  public ProgressMessageCallback(MessageHandlerHost host) {
    this.host = host;
  }

  @Override public boolean handleMessage(Message message) {
    if (message.what == MessageHandlerHost.getMessageWhat(host)) {
      MessageHandlerHost.onMatchedMessage(host);
      return true;
    }
    return false;
  }
}
