/*
 * Carries out the action picked from one contact's item menu. The label stored in the tapped
 * view's tag chooses the action on the parent's fragment: a presenter call, opening the notice
 * publish screen with this contact preselected, or a confirmation dialog before removing the
 * contact from its group.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class ContactItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final ContactItemClickListener2 parent;
    public final Contact contact;
    public final int position;

    public ContactItemClickListener(ContactItemClickListener2 contactItemClickListener2, Contact contact, int position) {
        parent = contactItemClickListener2;
        this.contact = contact;
        this.position = position;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The action comes from the view tag, not from the position argument. An empty or missing
        // tag does nothing, and a label that matches no case falls through the switch with no
        // effect.
        String menu = (String) view.getTag(R.id.id_cache_data);
        if (TextUtils.isEmpty(menu)) return;
        switch (menu) {
            case "申请授权":
                parent.fragment.presenter.requestAuthorization(contact);
                break;
            case "给Ta发通知":
                // The shared contact list is cleared before adding, so the publish screen starts
                // with only this contact selected.
                ContactManager2.getInstance().clear();
                ContactManager2.getInstance().addContact(contact);
                parent.fragment.startActivity(ContainerActivity.getIntent(parent.fragment.getContext(), TeacherNotifyPublishFragment.class));
                break;
            case "授权给Ta":
                // Both authorization cases pass the position captured at construction, not the
                // callback's position, with action code 3 here and 4 in the next case.
                parent.fragment.presenter.processApplyAuth(String.valueOf(contact.getUserWid()), this.position, 3);
                break;
            case "撤销授权":
                parent.fragment.presenter.processApplyAuth(String.valueOf(contact.getUserWid()), this.position, 4);
                break;
            case "从群组中移除":
                // When this is the only contact left in the adapter, the dialog shows a different
                // message and uses a separate click listener.
                if (parent.fragment.adapter.getData().size() == 1) {
                    DialogUtils.showAltBlueMessageDialog(parent.fragment.getActivity(), contact.getUserName(), "群组中最后一个联系人移除后将自动解散群组", "取消", "移除", null, new GroupMemberClickListener(this)).show();


                } else {
                    DialogUtils.showAltBlueMessageDialog(parent.fragment.getActivity(), contact.getUserName(), "从群组中移除", "取消", "移除", null, new GroupMemberClickListener2(this)).show();
                }
                break;
        }
    }
}
