/*
 * Confirm handler for a group-name dialog. It asks the fragment's presenter to create a group from
 * a chosen name and every pending contact.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment;
import com.belnevia.solrifen.user.widget.OnModifyClickListener;

public class GroupNameClickListener implements OnModifyClickListener{
    public final GpBuildFragment fragment;
    public final StringBuffer groupName;

    public GroupNameClickListener(GpBuildFragment fragment,StringBuffer groupName) {
        this.fragment = fragment;
        this.groupName = groupName;
    }

    @Override
    public void onClick(View view, Dialog dialog) {
        String s = (String) view.getTag(R.id.id_cache_data);
        // A null or empty tag falls back to the buffer's content as it stands at click time.
        if(TextUtils.isEmpty(s)){
            s = groupName.toString();
        }
        ContactManager contactManager = ContactManager.getInstance();
        // The pending contacts are passed as the live values view of ContactManager's map.
        fragment.presenter.createGroup(s,contactManager.getPendingContacts().values());
    }
}
