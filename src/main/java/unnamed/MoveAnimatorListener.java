/*
 * Tracks one item's move animation for an item animator. A cancel clears any translation left on
 * the moved view, and the end reports the move finished and drops the holder from the running
 * moves.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class MoveAnimatorListener extends AnimatorListenerAdapter {
			public final BoyaItemAnimatorListener outer;

			public MoveAnimatorListener(BoyaItemAnimatorListener outer) {
    this.outer = outer;
}

			@Override
			public void onAnimationCancel(Animator animator) {
				// Reset the translation left by the cancelled move.
				if (outer.deltaX != 0) {
					outer.view.setTranslationX(0);
				}
				if (outer.deltaY != 0) {
					outer.view.setTranslationY(0);
				}
			}

			@Override
			public void onAnimationStart(Animator animator) {
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				// Detaching the listener first keeps a reused animation from calling back into
				// this listener again.
				outer.animation.setListener(null);
				outer.adapter.dispatchMoveFinished(outer.holder);
				// The holder is removed before dispatchFinishedWhenDone so that check no longer
				// counts this move as running.
				outer.adapter.mMoveAnimations.remove(outer.holder);
				outer.adapter.dispatchFinishedWhenDone();
			}
		}
