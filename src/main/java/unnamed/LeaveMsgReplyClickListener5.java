/*
 * Coloured clickable span on a name in a leave-message reply; a click calls
 * ActivityNavigator.openFreshByRole with the view's context and the id and replyName given at
 * construction.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.widget.LeaveMsgReplyView;

public class LeaveMsgReplyClickListener5 extends ColoredClickableSpan {

    public final LeaveMsgReplyView leaveMsgReplyView;
    public final String id;
    public final String replyName;

    public LeaveMsgReplyClickListener5(LeaveMsgReplyView leaveMsgReplyView, int color, String id, String replyName) {
        super(color);
        this.leaveMsgReplyView = leaveMsgReplyView;
        this.id = id;
        this.replyName = replyName;
    }

    @Override
    public void onClick(View widget) {
        ActivityNavigator.openFreshByRole(leaveMsgReplyView.getContext(), id,
                replyName);
    }
}
