/*
 * Completes a vote in VoteLogic once the request succeeds. It raises the chosen side's count and
 * label, marks the detail as voted and redraws the progress bars. It then posts a PkCommentEvent
 * for the pk and calls comment. A failed request only shows the API error message as a toast.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.PkCommentEvent;
import com.belnevia.solrifen.plus.model.VoteDetail;
import com.belnevia.solrifen.user.classmate.vote.VoteLogic;

import org.greenrobot.eventbus.EventBus;

public class VoteCallback extends ApiErrorSubscriber<Object> {

    public final VoteLogic voteLogic;
    public final int side;

    public VoteCallback(VoteLogic voteLogic, int side) {
        super();
        this.voteLogic = voteLogic;
        this.side = side;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        ToastUtil.show(getApiErrorMsg(e));
    }

    @Override
    public void onNextDo(Object o) {
        // Side 1 is the left option and side 2 the right; any other value changes no count but
        // still marks the vote as cast.
        if (side == 1) {
            voteLogic.voteDetail.leftVotes++;
            voteLogic.leftVoteNum.setText(String.valueOf(voteLogic.voteDetail.leftVotes));
        } else if (side == 2) {
            voteLogic.voteDetail.rightVotes++;
            voteLogic.rightVoteNum.setText(String.valueOf(voteLogic.voteDetail.rightVotes));
        }
        voteLogic.voteDetail.haveVote = true;
        // Uses the totals after the increment: with 3 left and 5 right votes, a left vote passes 4
        // and 5.
        voteLogic.updateProgressBars(voteLogic.voteDetail.leftVotes, voteLogic.voteDetail.rightVotes);
        PkCommentEvent event = new PkCommentEvent();
        event.pkUid = voteLogic.pkUid;
        // EventBus subscribers to PkCommentEvent receive the pk id of this vote.
        EventBus.getDefault().post(event);
        voteLogic.comment();
    }
}
