/*
 * Shows a like through the click listener's holder: the praise icon switches to the praised
 * drawable, then the praise animator runs on it and the plus-one animator runs on the plus-one
 * view.
 */
package unnamed;

import com.belnevia.solrifen.R;

public class PraiseAnimationTask implements Runnable {

    public final RedListLikeClickListener clickListener;

    public PraiseAnimationTask(RedListLikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void run() {
        clickListener.holder.setImageResource(R.id.red_list_praise_img, R.drawable.red_list_praised);
        clickListener.holder.animation(R.id.red_list_praise_img, R.animator.praise);
        clickListener.holder.animation(R.id.red_list_praise_plusone, R.animator.plus_one);
    }
}
