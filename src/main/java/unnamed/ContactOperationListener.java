package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

/**
 * The option picked in the operations dialog of a contact found by a notice search: ask for the
 * contact's authorisation, send them a notice, or grant (3) / revoke (4) one's own authorisation
 * (as ContactItemClickListener does for a group's members).
 */
public class ContactOperationListener implements ItemClickAdapter.OnItemClickListener {
    public final NoticeSearchItemClickListener owner;
    public final Contact contact;
    public final int position;

    public ContactOperationListener(NoticeSearchItemClickListener owner, Contact contact, int position) {
        this.owner = owner;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int which) {
        String menu = (String) view.getTag(R.id.id_cache_data);
        if (TextUtils.isEmpty(menu)) return;
        switch (menu) {
            case "申请授权":
                if (owner.fragment instanceof NoticeSearchMoreFragment) {
                    ((NoticeSearchMoreFragment) owner.fragment).presenter.checkRespondent(contact);
                } else if (owner.fragment instanceof NoticeSearchFragment) {
                    ((NoticeSearchFragment) owner.fragment).presenter.applyAuth(contact);
                }
                break;
            case "给Ta发通知":
                ContactManager2.getInstance().clear();
                ContactManager2.getInstance().addContact(contact);
                owner.fragment.startActivity(ContainerActivity.getIntent(owner.fragment.getContext(), TeacherNotifyPublishFragment.class));
                break;
            case "授权给Ta":
                processApplyAuth(3);
                break;
            case "撤销授权":
                processApplyAuth(4);
                break;
            default:
                break;
        }
    }

    public void processApplyAuth(int authStatus) {
        String wid = String.valueOf(contact.getUserWid());
        if (owner.fragment instanceof NoticeSearchMoreFragment) {
            ((NoticeSearchMoreFragment) owner.fragment).presenter.processApplyAuth(wid, position, authStatus);
        } else if (owner.fragment instanceof NoticeSearchFragment) {
            ((NoticeSearchFragment) owner.fragment).presenter.processApplyAuth(wid, position, authStatus);
        }
    }
}
