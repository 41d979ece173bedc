/*
 * Reacts to group check changes in a group-selection fragment by updating the shared selection
 * store under key 3, then syncing the select-all box and the summary. Unchecking always clears
 * select-all; checking sets it only when every group in the adapter is now selected.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.OnGroupCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment;

import java.util.List;

public class GroupCheckListener implements OnGroupCheckListener{

    public final GpSelFragment fragment;

    public GroupCheckListener(GpSelFragment gpSelFragment) {
        this.fragment = gpSelFragment;
    }

    @Override
    public void onGroupCheck(Group group, boolean isChecked) {
        if (isChecked) {
            ContactManager2.getInstance().addGroup(group);
        } else {
            ContactManager2.getInstance().removeGroup(group);
        }
        if (!isChecked) {
            this.fragment.selAll.setChecked(false);
        } else if (ContactManager2.getInstance().isAllChecked(3, this.fragment.adapter.getData())) {
            this.fragment.selAll.setChecked(true);
        }
        this.fragment.updateChooseInfo();
    }

    @Override
    public void onGroupsCheck(List<Group> list, boolean isChecked) {
    }

    @Override
    public void showGroupMemberDetail(Group group) {
        // The detail screen receives the group and whether its id is already among the selected
        // keys stored under key 3.
        this.fragment.startActivity(ContainerActivity.getIntent(this.fragment.getContext(), GpMemberDetailFragment.class).putExtra("cache_data", group).putExtra("selected", ContactManager2.getInstance().getGroup(3).keySet().contains(Integer.valueOf(group.getGroupId()))));
    }
}
