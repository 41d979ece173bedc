/*
 * Removes a coin toast view from the window once its animation ends, then starts the next queued
 * toast. It shares CoinToast's static toastShowing flag and list with CoinToast. The head of the
 * list is the toast that just finished, so it is dropped before the new head is passed to
 * showCoinToast. Any exception thrown along the way is swallowed.
 */
package unnamed;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.belnevia.solrifen.user.bean.TodayCoinBean;

public final class CoinToastAnimatorListener implements Animator.AnimatorListener {

    public final View view;
    public final WindowManager windowManager;

    public CoinToastAnimatorListener(View view, WindowManager windowManager) {
        this.view = view;
        this.windowManager = windowManager;
    }

    @Override
    public void onAnimationStart(Animator animation) { }

    @Override
    public void onAnimationEnd(Animator animation) {
        try {
            // From KitKat on, the view is removed only while it is still attached, because
            // removing a detached view from the window manager throws. Older versions lack
            // isAttachedToWindow, so they remove the view without checking.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (view.isAttachedToWindow()) {
                    windowManager.removeViewImmediate(view);
                }
            } else {
                windowManager.removeViewImmediate(view);
            }

            CoinToast.toastShowing = false;
            CoinToast.list.remove(0);
            if (!ListUtils.isEmpty(CoinToast.list)) {
                TodayCoinBean bean = CoinToast.list.get(0);
                // A null entry at the head ends the chain: nothing is shown, and that entry stays
                // in the list.
                if (bean != null) {
                    CoinToast.showCoinToast((ViewGroup) bean.activity.getWindow().getDecorView(), bean.num, bean.msg);
                }
            }
        } catch (Exception e) { /* it's ok */ }
    }

    @Override
    public void onAnimationCancel(Animator animation) { }

    @Override
    public void onAnimationRepeat(Animator animation) { }
}
