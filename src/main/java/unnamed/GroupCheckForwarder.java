/*
 * Relays group check events from the group list to the fragment's groupCheckListener. It also
 * opens the group member detail screen in a ContainerActivity with the group and its selected
 * state.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnGroupCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMoreFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment;

import java.util.List;

public class GroupCheckForwarder implements OnGroupCheckListener {
    public final AcceptMoreFragment acceptMoreFragment;

    public GroupCheckForwarder(AcceptMoreFragment acceptMoreFragment) {
        this.acceptMoreFragment = acceptMoreFragment;
    }

    @Override
    public void onGroupCheck(Group group, boolean check) {
        // The listener is read on every call, so replacing it on the fragment takes effect at
        // once; when it is null the event is dropped.
        OnGroupCheckListener checkListener = acceptMoreFragment.groupCheckListener;
        if (checkListener != null) {
            checkListener.onGroupCheck(group, check);
        }
    }

    @Override
    public void onGroupsCheck(List<Group> groups, boolean check) {
        // Same null handling as the single-group case, applied to the whole list.
        OnGroupCheckListener checkListener = acceptMoreFragment.groupCheckListener;
        if (checkListener != null) {
            checkListener.onGroupsCheck(groups, check);
        }
    }

    @Override
    public void showGroupMemberDetail(Group group) {
        // "selected" is true when the group's id is among the keys of the map that
        // ContactManager2's getGroup(2) returns, and false otherwise.
        acceptMoreFragment.startActivity(
                ContainerActivity.getIntent(acceptMoreFragment.getContext(), GpMemberDetailFragment.class)
                        .putExtra("cache_data",group)
                        .putExtra("selected", ContactManager2.getInstance()
                                .getGroup(2).keySet()
                                .contains(group.getGroupId()))
        );
    }
}
