/*
 * Removes a view from the WindowManager when an animation ends, and its other animator callbacks
 * do nothing. Any exception thrown during removal is caught and dropped.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public final class ViewRemoveAnimatorListener implements Animator.AnimatorListener {

    public final View view;
    public final WindowManager windowManager;

    public ViewRemoveAnimatorListener(View view, WindowManager windowManager) {
        this.view = view;
        this.windowManager = windowManager;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // isAttachedToWindow only exists from KitKat on. Older versions remove the view
                // without checking and rely on the catch if it is already gone.
                if (view.isAttachedToWindow()) {
                    windowManager.removeView(view);
                }
            } else {
                windowManager.removeView(view);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

}
