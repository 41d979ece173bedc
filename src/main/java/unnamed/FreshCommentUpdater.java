/*
 * Runnable that refreshes the comment counters shown for a fresh item, reading both the item and
 * its view holder from the owning DeleteCommentRunnable.
 */
package unnamed;

import com.belnevia.solrifen.R;

import java.util.Locale;

public class FreshCommentUpdater implements Runnable {

    public final DeleteCommentRunnable owner;

    public FreshCommentUpdater(DeleteCommentRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Only items flagged as top have their two text views rewritten; for other items run does
        // nothing.
        if (owner.freshItem.isFreshTop()) {
            owner.holder.setText(R.id.comment_tv, String.valueOf(owner.freshItem.commentNum));
            owner.holder.setText(R.id.find_all_comment,
                    String.format(Locale.CHINA, "查看全部评论 (%d)", owner.freshItem.commentNum));
        }
    }

}
