/*
 * Starts a batch of queued item moves on a BoyaItemAnimator, one animateMoveImpl call per MoveInfo
 * with its from and to coordinates.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.boya.animator.BoyaItemAnimator;

import java.util.ArrayList;

public class AnimateMovesRunnable implements Runnable {
    public final BoyaItemAnimator animator;
    public final ArrayList moves;

    public AnimateMovesRunnable(BoyaItemAnimator boyaItemAnimator, ArrayList arrayList) {
        this.animator = boyaItemAnimator;
        this.moves = arrayList;
    }

    @Override
    public void run() {
        for (BoyaItemAnimator.MoveInfo moveInfo : (ArrayList<BoyaItemAnimator.MoveInfo>) moves) {
            animator.animateMoveImpl(moveInfo.holder, moveInfo.fromX, moveInfo.fromY, moveInfo.toX, moveInfo.toY);
        }
        // Emptying the batch and dropping it from mMovesList marks the batch as done.
        moves.clear();
        animator.mMovesList.remove(moves);
    }
}
