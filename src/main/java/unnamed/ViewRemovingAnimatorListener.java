package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public final class ViewRemovingAnimatorListener implements Animator.AnimatorListener {

  public final View view;

  public final WindowManager windowManager;

  public ViewRemovingAnimatorListener(View view, WindowManager windowManager) {
    this.view = view;
    this.windowManager = windowManager;
  }

  @Override
  public void onAnimationStart(Animator animation) {
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    // Any exception from removal is swallowed, so the end callback never throws.
    try {
      // From KITKAT on, removal happens only while the view is still attached; before KITKAT
      // isAttachedToWindow is unavailable, so removal is attempted directly.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        if (view.isAttachedToWindow()) {
          windowManager.removeView(view);
        }
      } else {
        windowManager.removeView(view);
      }
    } catch (Exception e) { /* ignore */ }
  }

  /**
   * A cancelled Animator still goes on to onAnimationEnd, so the view is removed in that case too.
   */
  @Override
  public void onAnimationCancel(Animator animation) {
  }

  @Override
  public void onAnimationRepeat(Animator animation) {
  }
}
