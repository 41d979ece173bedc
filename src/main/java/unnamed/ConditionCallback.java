/*
 * Socket event listener that ignores the event arguments and checks host.condition with
 * Conditions.holds, running onSuccess if it holds and onFailure otherwise.
 */
package unnamed;

import com.kf5Engine.socket.emitter.base.EventListener;
import com.kf5Engine.socket.util.base.Conditions;

public class ConditionCallback implements EventListener {

  public final UpgradeContext host;
  public final Runnable onSuccess;
  public final Runnable onFailure;

  public ConditionCallback(UpgradeContext host, Runnable onSuccess, Runnable onFailure) {
    this.host = host;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
  }

  @Override public void call(Object... args) {
    // The condition is read when the event fires, not when the listener is built.
    boolean success = Conditions.holds(host.condition);
    if (success) {
      onSuccess.run();
    } else {
      onFailure.run();
    }
  }
}
