/*
 * Handles a vote detail response for one vote id. On success it stores the detail on the vote
 * logic, fills its views and progress bars, and broadcasts events over the default EventBus. On
 * failure it either toasts the API message or, when no count view is present, posts an exception
 * event for that id.
 */
package unnamed;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.plus.model.VoteDetail;
import com.belnevia.solrifen.plus.model.VoteDetailExceptionEvent;
import com.belnevia.solrifen.plus.model.VoteDetailOkEvent;
import com.belnevia.solrifen.plus.model.VoteTotalEvent;
import com.belnevia.solrifen.user.classmate.vote.VoteLogic;

import org.greenrobot.eventbus.EventBus;

public class VoteDetailSubscriber2 extends ApiErrorSubscriber<VoteDetail> {
    public final VoteLogic voteLogic;
    public final String voteId;

    public VoteDetailSubscriber2(VoteLogic voteLogic, String id) {
        super();
        this.voteLogic = voteLogic;
        this.voteId = id;
    }

    @Override
    public void onNextDo(VoteDetail voteDetail) {
        this.voteLogic.voteDetail = voteDetail;
        if (this.voteLogic.tvNum != null) {
            this.voteLogic.tvNum.setText(voteDetail.createTimeStr);
        }
        VoteLogic.applyDetail(this.voteLogic, voteDetail);
        this.voteLogic.updateProgressBars(voteDetail.leftVotes, voteDetail.rightVotes);
        // The total-votes event is posted only on the recommend page, matched ignoring case, while
        // the recommend-animation flag is still false; for example, 3 and 5 votes post 8.
        if ("同学圈/推荐".equalsIgnoreCase(this.voteLogic.getPkWhere()) && !SPCacheUtil.getBoolean("CLASSMATE_RECOMMEND_ANIM_IS_SHOWED", false)) {
            EventBus.getDefault().post(new VoteTotalEvent(voteDetail.leftVotes + voteDetail.rightVotes));
        }
        EventBus.getDefault().post(new VoteDetailOkEvent(this.voteId));
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        if (this.voteLogic.tvNum != null) {
            ToastUtil.show(getApiErrorMsg(th));
        } else {
            EventBus.getDefault().post(new VoteDetailExceptionEvent(this.voteId));
        }
    }
}
