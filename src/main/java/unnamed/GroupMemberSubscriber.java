/*
 * Loads group members page by page into the activity's tribeUserVoList. An error, an empty result
 * or a short page ends loading through setGroupMemberProvide, and a full page asks getMemberList
 * for the same group again.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcon.RongConActivity;

import java.util.List;

public class GroupMemberSubscriber extends ApiErrorSubscriber<List<TribeUserVo>> {
    public final RongConActivity activity;
    public final String groupId;

    public GroupMemberSubscriber(RongConActivity activity, String groupId) {
        this.activity = activity;
        this.groupId = groupId;
    }


    @Override
    public void onError(Throwable t) {
        super.onError(t);
        activity.setGroupMemberProvide();
    }

    @Override
    public void onNextDo(List<TribeUserVo> tribeUserVos) {
        if (ListUtils.isEmpty(tribeUserVos)){
            activity.setGroupMemberProvide();
            return;
        }

        activity.tribeUserVoList.addAll(tribeUserVos);
        // A page under 100 is treated as the last one. For example, 37 members stops loading,
        // while 100 fetches the next page after appending.
        if (tribeUserVos.size() < 100){
            activity.setGroupMemberProvide();
            return;
        }
        activity.getMemberList(groupId);
    }
}
