package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.AmpGroupFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * Long press on a group of "my groups": offers to rename or to delete it.
 */
public class GroupItemClickListener implements ItemClickAdapter.OnItemLongClickListener {
    public final AmpGroupFragment fragment;

    public GroupItemClickListener(AmpGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemLongClick(View view, int position) {
        Group group = fragment.adapter.getData().get(position);
        DialogUtils.showGroupOperationsDialog(fragment.getActivity(), group.getGroupName(), "修改群名称", "删除群组",
                new GroupNameEditClickListener2(this, group), new GroupDeleteClickListener(this, group)).show();
    }
}
