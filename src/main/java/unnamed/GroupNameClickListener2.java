/*
 * Confirm handler for a group-name dialog. It takes the name cached on the clicked view, or else
 * the event's group name. With a name, it closes the dialog and has the presenter send a
 * notification to the event's members and groups; without one, it shows a toast.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.widget.OnModifyClickListener;

public class GroupNameClickListener2 implements OnModifyClickListener {
    public final GroupNameInputClickListener groupNameInputClickListener;

    public GroupNameClickListener2(GroupNameInputClickListener groupNameInputClickListener) {
        this.groupNameInputClickListener = groupNameInputClickListener;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        String cacheData = (String) view.getTag(R.id.id_cache_data);

        // Example: an empty tag with event name "A" sends "A". An empty tag and an empty event
        // name leave "", which leads to the toast.
        if (TextUtils.isEmpty(cacheData)) {
            if (!TextUtils.isEmpty(groupNameInputClickListener.event.getGpName())) {
                cacheData = groupNameInputClickListener.event.getGpName();
            } else {
                cacheData = "";
            }
        }
        if ((!TextUtils.isEmpty(cacheData))) {
            dialog.dismiss();
            groupNameInputClickListener.fragment.presenter.sendNotification(cacheData, groupNameInputClickListener.event.getMemberList(), groupNameInputClickListener.event.getGroupList());
        } else {
            ApmToast.showToastOnForegroundActivity(groupNameInputClickListener.fragment.getString(R.string.str_pls_input_group_name));
        }
    }

}
