/*
 * Stores a non-null LeaveMsg result on the owning fragment, then calls setData; a null result
 * leaves the fragment untouched.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;

public class LeaveMsgDetailCallback extends ApiErrorSubscriber<LeaveMsg> {

    public final LeaveMsgDetailFragment owner;

    public LeaveMsgDetailCallback(LeaveMsgDetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onNextDo(LeaveMsg t) {
        if(t == null) return;
        owner.leaveMsg = t;
        owner.setData();
    }
}
