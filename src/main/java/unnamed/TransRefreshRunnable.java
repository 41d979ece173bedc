/*
 * When run, tells the transaction fragment's twinkRefresh layout to finish refreshing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;

public class TransRefreshRunnable implements Runnable {
  public final TransFragment fragment;

  public TransRefreshRunnable(TransFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.twinkRefresh.finishRefreshing();
  }
}
