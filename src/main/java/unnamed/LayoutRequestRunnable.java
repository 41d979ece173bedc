package unnamed;

import android.support.design.widget.CoordinatorLayout;

/** A runnable that requests a layout of the coordinator layout */
public final class LayoutRequestRunnable implements Runnable {
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Posted to run later so layout is requested outside the current pass.
   */
  public LayoutRequestRunnable(CoordinatorLayout coordinatorLayout) {
    this.coordinatorLayout = coordinatorLayout;
  }

  @Override
  public void run() {
    coordinatorLayout.requestLayout();
  }
}
