/*
 * Runnable that, when run, hands its presenter to the static ReloadPresenter.reload.
 */
package unnamed;

public final class ReloadRunnable implements Runnable {

  @Override
  public final void run() {
    ReloadPresenter.reload(presenter);
  }

  public final ReloadPresenter presenter;
  public ReloadRunnable(ReloadPresenter presenter) {
    this.presenter = presenter;
  }
}
