/*
 * Listener for one item's add animation in BoyaItemAnimator. It reports the start, restores full
 * opacity if cancelled, and on end does the animator's bookkeeping for that holder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.belnevia.solrifen.plus.ui.teacher.boya.animator.BoyaItemAnimator;

public class AddAnimatorListener extends AnimatorListenerAdapter {
    public final View view;
    public final ViewPropertyAnimator animation;
    public final RecyclerView.ViewHolder holder;
    public final BoyaItemAnimator itemAnimator;

    public AddAnimatorListener(final BoyaItemAnimator itemAnimator, final RecyclerView.ViewHolder holder, final View view, final ViewPropertyAnimator animation) {
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        this.itemAnimator.dispatchAddStarting(this.holder);
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        // A cancelled animation leaves alpha wherever it stopped, so the view is reset to fully
        // opaque.
        this.view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        // Clearing the listener first stops it firing again if this animator is reused. The holder
        // must leave mAddAnimations before dispatchFinishedWhenDone, so that check sees this add
        // as over.
        this.animation.setListener(null);
        this.itemAnimator.dispatchAddFinished(this.holder);
        this.itemAnimator.mAddAnimations.remove(this.holder);
        this.itemAnimator.dispatchFinishedWhenDone();
    }
}
