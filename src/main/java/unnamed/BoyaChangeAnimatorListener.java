/*
 * Ends the old view's part of an item change animation and then starts the new view's part. On end
 * it resets the old view, reports the old holder finished, removes it from the animator's
 * running-change list and lets the animator check whether all work is done. If a new view exists,
 * its holder joins that list and its animation is chained with a ChangeAnimatorEndListener.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.belnevia.solrifen.plus.ui.teacher.boya.animator.BoyaItemAnimator;

/**
 * {@link BoyaItemAnimator} 旧 view 变化动画监听
 */


public class BoyaChangeAnimatorListener extends AnimatorListenerAdapter {

    public final ViewPropertyAnimator oldViewAnim;
    public final View view;
    public final View newView;
    public final BoyaItemAnimator.ChangeInfo changeInfo;
    public final BoyaItemAnimator itemAnimator;

    public BoyaChangeAnimatorListener(final BoyaItemAnimator itemAnimator, BoyaItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator oldViewAnim, View view, View newView) {
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.oldViewAnim = oldViewAnim;
        this.view = view;
        this.newView = newView;

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the listener first keeps this callback from firing again when the view's shared
        // property animator is reused.
        oldViewAnim.setListener(null);
        view.setAlpha(1);
        view.setTranslationX(0);
        view.setTranslationY(0);
        itemAnimator.dispatchChangeFinished(changeInfo.oldHolder, true);
        itemAnimator.mChangeAnimations.remove(changeInfo.oldHolder);
        itemAnimator.dispatchFinishedWhenDone();
        if (newView != null) {
            final ViewPropertyAnimator newViewAnimation = newView.animate();
            itemAnimator.mChangeAnimations.add(changeInfo.newHolder);
            // The new view waits one change duration before easing back to zero translation and
            // full alpha over another change duration.
            newViewAnimation.translationX(0)
                    .translationY(0)
                    .alpha(1)
                    .setStartDelay(itemAnimator.getChangeDuration())
                    .setDuration(itemAnimator.getChangeDuration())
                    .setListener(new ChangeAnimatorEndListener(this, newViewAnimation))
                    .start();
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        itemAnimator.dispatchChangeStarting(changeInfo.oldHolder, true);
    }

}
