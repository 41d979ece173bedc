package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.onMemberCheckListener;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

/**
 * Passes a member checked in a group on to the receiver picker and keeps the "all" box in step:
 * it is checked only while every member of the group is picked.
 */
public class DptMemberCheckListener implements onMemberCheckListener {
    public final AcceptGpMemberFragment fragment;

    public DptMemberCheckListener(AcceptGpMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDptMemberAllCheck(boolean checked) {
        fragment.all.setChecked(checked);
    }

    @Override
    public void onDptMemberCheck(Contact contact, boolean checked) {
        if (fragment.actionListener != null) {
            fragment.actionListener.onDptMemberCheck(contact, checked);
        }
        fragment.all.setChecked(checked && ContactManager2.getInstance().isAllChecked(3, fragment.adapter.getData()));
    }
}
