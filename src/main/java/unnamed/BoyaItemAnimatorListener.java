/*
 * Drives the move step of a RecyclerView item animation. Start notifies the item animator, and
 * cancel clears the translation on each axis that moved. End chains a second step on the same
 * ViewPropertyAnimator.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.belnevia.solrifen.plus.ui.teacher.boya.animator.BoyaItemAnimator;

public class BoyaItemAnimatorListener extends AnimatorListenerAdapter {
    public final BoyaItemAnimator animator;

    public final View view;

    public final int deltaY;

    public final int deltaX;

    public final ViewPropertyAnimator animation;

    public final RecyclerView.ViewHolder holder;

    public BoyaItemAnimatorListener(BoyaItemAnimator animator, RecyclerView.ViewHolder holder, int deltaX, View view, int deltaY, ViewPropertyAnimator animation) {

        this.animator = animator;

        this.holder = holder;

        this.deltaX = deltaX;

        this.view = view;

        this.deltaY = deltaY;

        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (deltaX != 0) {
            view.setTranslationX(0);
        }
        if (deltaY != 0) {
            view.setTranslationY(0);
        }
    }


    @Override
    public void onAnimationStart(Animator animator) {
        // The field is reached through this. because the callback parameter of the same name hides
        // it.
        this.animator.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationEnd(Animator animator) {

        animation.alpha(1);
        animation.translationY(0);
        // The view fades to full alpha and its vertical offset settles over half the move
        // duration, so a 300 ms move gives 150 ms. setListener replaces this listener on the
        // shared animator with MoveAnimatorListener.
        animation.setDuration(this.animator.getMoveDuration() / 2).setListener(new MoveAnimatorListener(this)).start();
    }
}
