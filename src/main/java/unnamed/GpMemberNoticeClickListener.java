package unnamed;

import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

/**
 * "给Ta发通知" on a group member: the publish page opens with this member as the only receiver.
 */
public class GpMemberNoticeClickListener implements View.OnClickListener {
    public final GpMemberItemClickListener outer;
    public final Contact contact;

    public GpMemberNoticeClickListener(GpMemberItemClickListener outer, Contact contact) {
        this.outer = outer;
        this.contact = contact;
    }

    @Override
    public void onClick(View view) {
        ContactManager2.getInstance().clear();
        ContactManager2.getInstance().addContact(contact);
        Intent intent = ContainerActivity.getIntent(outer.fragment.getContext(), TeacherNotifyPublishFragment.class);
        outer.fragment.startActivity(intent);
    }
}
