/*
 * Runs the change animation for every ChangeInfo in one batch on the animator. It then empties the
 * batch and removes it from the animator's mChangesList so the same batch is not run again.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.boya.animator.BoyaItemAnimator;

import java.util.ArrayList;

public class ChangeAnimationRunnable implements Runnable {
    public final BoyaItemAnimator animator;
    public final ArrayList changes;

    public ChangeAnimationRunnable(final BoyaItemAnimator animator, ArrayList changes) {
        this.animator = animator;
        this.changes = changes;
    }

    @Override
    public void run() {
        for (BoyaItemAnimator.ChangeInfo changeInfo : (ArrayList<BoyaItemAnimator.ChangeInfo>) changes) {
            animator.animateChangeImpl(changeInfo);
        }
        changes.clear();
        animator.mChangesList.remove(changes);
    }
}
