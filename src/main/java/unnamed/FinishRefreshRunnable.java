/*
 * Runnable that, when run, stops the refreshing state of a transaction fragment's refresh layout.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransFragment;

public class FinishRefreshRunnable implements Runnable {

  public final TransFragment fragment;

  public FinishRefreshRunnable(TransFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.twinkRefresh.finishRefreshing();
  }
}
