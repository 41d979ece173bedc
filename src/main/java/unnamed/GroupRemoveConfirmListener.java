package unnamed;

import android.view.View;

/**
 * Confirms deleting a group of "my groups".
 */
public class GroupRemoveConfirmListener implements View.OnClickListener {
    public final GroupDeleteClickListener owner;

    public GroupRemoveConfirmListener(GroupDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.owner.fragment.presenter.queryGroupDelete(owner.group.getGroupId());
    }
}
