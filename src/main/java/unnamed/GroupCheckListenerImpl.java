/*
 * Relays group check events from a contact list to an AcceptNonFragment. Each toggle is passed on
 * to the fragment's own listener if one is set, and the fragment's select-all box is kept in step
 * with the list. A request for member details opens GpMemberDetailFragment inside a
 * ContainerActivity, passing the group and whether it is already selected.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnGroupCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment;

import java.util.List;

public class GroupCheckListenerImpl implements OnGroupCheckListener {
    public final AcceptNonFragment fragment;

    public GroupCheckListenerImpl(AcceptNonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGroupCheck(Group group, boolean isChecked) {
        if (fragment.groupCheckListener != null) {
            fragment.groupCheckListener.onGroupCheck(group, isChecked);
        }
        // Unchecking any group always clears select-all. Checking one sets select-all only when
        // ContactManager2 reports every item in the adapter as checked under key 2; otherwise
        // select-all is left as it was.
        if (!isChecked) {
            fragment.selAll.setChecked(false);
        } else if (ContactManager2.getInstance().isAllChecked(2, fragment.adapter.getData())) {
            fragment.selAll.setChecked(true);
        }
    }

    @Override
    public void showGroupMemberDetail(Group group) {
        // The selected extra is true when the group's id is a key of the map ContactManager2
        // returns for key 2.
        fragment.startActivity(ContainerActivity.getIntent(fragment.getContext(), GpMemberDetailFragment.class)
                .putExtra("cache_data", group)
                .putExtra("selected", ContactManager2.getInstance().getGroup(2).keySet().contains(group.getGroupId())));
    }

    @Override
    public void onGroupsCheck(List<Group> groups, boolean isChecked) {

    }
}
