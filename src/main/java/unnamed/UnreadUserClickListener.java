/*
 * On click, turns a user from the unread list into a Contact, makes it the only entry in
 * ContactManager2, and opens TeacherNotifyPublishFragment inside a ContainerActivity while that
 * single contact is held.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

public class UnreadUserClickListener implements View.OnClickListener {
    public final NotiUnReadItemClickListener itemListener;
    public final TeacherNotice.InformationEntity.UserEntity user;
    
    public UnreadUserClickListener(final NotiUnReadItemClickListener itemListener, final TeacherNotice.InformationEntity.UserEntity user) {
        this.itemListener = itemListener;
        this.user = user;
    }
    
    @Override
    public void onClick(final View view) {
        final Contact contact = new Contact();
        contact.setUserWid(Long.valueOf(this.user.getUserWid()));
        contact.setUserName(this.user.getUserName());
        contact.setDeptId(this.user.getDeptId());
        contact.setDeptName(this.user.getDeptName());
        // The index character, auth status and auth level are fixed values here rather than read
        // from the user: "#", 0 and 1.
        contact.setFirstChar("#");
        contact.setAuthStatus(0);
        contact.setAuthlevel(1);
        // Clearing first ensures that earlier selections do not remain alongside this contact.
        ContactManager2.getInstance().clear();
        ContactManager2.getInstance().addContact(contact);
        // The owning item listener's fragment supplies both the context and the startActivity
        // call.
        this.itemListener.fragment.startActivity(ContainerActivity.getIntent(this.itemListener.fragment.getContext(), TeacherNotifyPublishFragment.class));
    }
}
