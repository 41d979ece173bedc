/*
 * Confirms a group rename from a modify dialog. The new name is read from the view's tag. When it
 * is non-empty, the dialog closes and the presenter is asked to update the group. An empty name
 * leaves the dialog open and shows a prompt toast.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.widget.OnModifyClickListener;

public class GroupNameModifyClickListener implements OnModifyClickListener {
    public final GroupNameEditClickListener2 outer;

    public GroupNameModifyClickListener(GroupNameEditClickListener2 outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        // The entered name is read from the R.id.id_cache_data tag; a null tag counts as empty
        // under TextUtils.isEmpty, so it also takes the toast branch.
        String groupName = (String) view.getTag(R.id.id_cache_data);
        if (!TextUtils.isEmpty(groupName)) {
            dialog.dismiss();
            outer.outer.fragment.presenter.updateGroupName(outer.group.getGroupId(), groupName);
        } else {
            ApmToast.showToastOnForegroundActivity(outer.outer.fragment.getString(R.string.str_pls_input_group_name));
        }

    }
}
