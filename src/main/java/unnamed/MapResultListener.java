/*
 * Handles a result for the holder's contact presenter: map results go to the presenter's map
 * handler, and the presenter is then marked as having received a result.
 */
package unnamed;

import java.util.Map;

public class MapResultListener extends BooleanFlag {

  public final ApiHolder holder;

  public MapResultListener(ApiHolder apiHolder) {
    this.holder = apiHolder;
  }

  @Override
  public void onResult(Object result, boolean success) {
    // Only Map results are processed; String and Boolean results fall through doing nothing.
    if (result instanceof Map) {
      ContactPresenter.getMapHandler(holder.presenter).handle((Map) result);
    } else if (result instanceof String) {

    } else if (result instanceof Boolean) {

    }


    // Runs for every result type, whatever the success flag says.
    ContactPresenter.setResultReceived(holder.presenter, true);

    return;
  }
}
