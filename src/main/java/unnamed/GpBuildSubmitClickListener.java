/*
 * On click, asks the fragment's presenter to add every contact pending in the ContactManager
 * singleton to the group named by the fragment's _group_id.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpBuildFragment;

public class GpBuildSubmitClickListener implements View.OnClickListener {

    public final GpBuildFragment fragment;

    public GpBuildSubmitClickListener(GpBuildFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.addMembers(fragment._group_id, ContactManager.getInstance().getPendingContacts().values());
    }
}
