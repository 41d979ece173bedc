/*
 * Confirms the group-name dialog. It takes the name cached on the clicked view and falls back to
 * the event's group name when that is empty. With a name, it closes the dialog and asks the
 * presenter to create the group with the event's members and groups. Without one, it shows a toast
 * asking for a name.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.widget.OnModifyClickListener;

/**
 * Creates the group with the entered name, or the event's group name if none was entered.
 */
public class GroupCreateClickListener implements OnModifyClickListener {

    public final GroupNameEditClickListener helper;

    public GroupCreateClickListener(GroupNameEditClickListener helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        Object tag = view.getTag(R.id.id_cache_data);
        String tagText = "";
        // The tag is cast to String, so a tag of any other type throws here.
        if (TextUtils.isEmpty(tagText = (String) tag)) {
            if (!TextUtils.isEmpty(this.helper.event.getGpName())) {
                tagText = this.helper.event.getGpName();
            } else {
                tagText = "";
            }
        }
        // When both sources are empty the dialog stays open, so the user can still type a name.
        if (!TextUtils.isEmpty(tagText)) {
            dialog.dismiss();
            this.helper.fragment.presenter.createGroupWithMembers(tagText,
                    this.helper.event.getMemberList(),
                    this.helper.event.getGroupList());
        } else {
            ApmToast.showToastOnForegroundActivity(this.helper.fragment.getString(
                    R.string.str_pls_input_group_name));
        }
    }

}
