/*
 * Handles menu clicks for one contact in a list. The clicked item's tag holds its label, which
 * selects one of four actions: request authorization, open the notice publish screen for this
 * contact, or process authorization with status 3 or 4.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

public class ItemClickHandler implements ItemClickAdapter.OnItemClickListener {
    public final ContactActionListener iba;
    public final Contact contact;
    public final int position;

    public ItemClickHandler(ContactActionListener iba, Contact contact, int i) {
        this.iba = iba;
        this.contact = contact;
        this.position = i;
    }

    @Override
    public void onItemClick(View view, int itemPosition) {
        // A null or empty tag, or a label outside the four cases, does nothing.
        String s = (String) view.getTag(R.id.id_cache_data);
        if(!TextUtils.isEmpty(s)){
            switch (s){
                case "申请授权":
                    iba.fragment.presenter.applyAuth(contact);
                    break;
                case "给Ta发通知":
                    // Cleared first, so only this contact is in ContactManager2 when the publish
                    // screen opens.
                    ContactManager2.getInstance().clear();
                    ContactManager2.getInstance().addContact(contact);
                    iba.fragment.startActivity(
                            ContainerActivity.getIntent(iba.fragment.getContext(), TeacherNotifyPublishFragment.class)
                    );
                    break;
                case "授权给Ta":
                    // Uses the position given at construction, not itemPosition. The user id is
                    // sent as a string with status 3.
                    iba.fragment.presenter.processApplyAuth(String.valueOf(contact.getUserWid()), position,
                            3);
                    break;
                case "撤销授权":
                    // Same call as the previous case, with status 4.
                    iba.fragment.presenter.processApplyAuth(String.valueOf(contact.getUserWid()), position,
                            4);
                    break;
            }

        }
    }
}
