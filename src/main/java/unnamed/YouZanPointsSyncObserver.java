/*
 * Subscriber for a points sync call that writes only a fixed debug log line for each item and
 * ignores the item itself.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.youzan.YouZanActivity;

public class YouZanPointsSyncObserver extends ApiErrorSubscriber<Object> {

  public final YouZanActivity activity;

  public YouZanPointsSyncObserver(YouZanActivity activity) {
    this.activity = activity;
  }

  @Override public void onNextDo(Object syncTradeHandler) {
    DebugLog.error("youzanPointsSync", "************youzanPointsSync");
  }
}
