/*
 * Clickable span in a comment reply that opens a page for the stored id. The route depends on the
 * comment view's isExpand flag: openExpandHome with the fixed argument 2, or openFreshByRole with
 * replyTarget.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.widget.CommentViewForFreshCommentReply;

public class CommentReplyClickListener2 extends ColoredClickableSpan {

        public final CommentViewForFreshCommentReply commentView ;
        public final String id ;
        public final String replyTarget ;

        public CommentReplyClickListener2(CommentViewForFreshCommentReply commentView, int normalColor, String id, String replyTarget) {
            super(normalColor);
            this.commentView = commentView ;
            this.id = id ;
            this.replyTarget = replyTarget ;
        }

        @Override
        public void onClick(View v) {
            // The flag is read at click time, not when the span is built, so it follows the view's
            // current state.
            if (commentView.isExpand) {
                MampUrlRouter.openExpandHome(commentView.getContext(), id, 2);
            } else {
                ActivityNavigator.openFreshByRole(commentView.getContext(), id, replyTarget);
            }
        }
    }
