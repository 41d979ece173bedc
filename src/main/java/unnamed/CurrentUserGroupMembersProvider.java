/*
 * Answers RongIM group-member requests from one shared list. Before answering, it adds the
 * callback's userInfo to that list if the list does not already contain it. The group id is
 * ignored, so every group gets the same list, and the addition persists across calls.
 */
package unnamed;

import io.rong.imkit.RongIM;

import java.util.List;

public class CurrentUserGroupMembersProvider implements RongIM.IGroupMembersProvider {
    public final RongGroupMembersCallback rongGroupMembersCallback;
    public final List list;

    public CurrentUserGroupMembersProvider(RongGroupMembersCallback rongGroupMembersCallback, List list) {
        this.rongGroupMembersCallback = rongGroupMembersCallback;
        this.list = list;
    }

    @Override
    public void getGroupMembers(String s, RongIM.IGroupMemberCallback iGroupMemberCallback) {
        if(!list.contains(rongGroupMembersCallback.userInfo)) {
            list.add(rongGroupMembersCallback.userInfo);
        }
        iGroupMemberCallback.onGetGroupMembersResult(list);
    }
}
