/*
 * Runnable that shows the network-unavailable warning on the given MvpFragment, so the alert can
 * be posted to run later.
 */
package unnamed;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;

public class NetworkWarnRunnable implements Runnable {
  @Override
  public void run() {
    fragment.alertWarn(R.string.network_is_unavailable);
  }

  public final MvpFragment fragment;
  public NetworkWarnRunnable(MvpFragment fragment) {
    this.fragment = fragment;
  }
}
