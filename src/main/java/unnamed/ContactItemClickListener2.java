package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping a member of a group offers what can be done with them: the authorisation step their
 * state allows, sending a notice, and removing them from the group.
 */
public class ContactItemClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final GpMemberFragment fragment;

    public ContactItemClickListener2(GpMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Contact contact = fragment.adapter.getData().get(position);
        List<String> list = new ArrayList<>();
        if (contact.needApply()) {
            list.add("申请授权");
        } else if (contact.otherNeedApply()) {
            list.add("给Ta发通知");
            list.add("授权给Ta");
        } else if (contact.agreedApply()) {
            list.add("给Ta发通知");
            list.add("撤销授权");
        } else {
            list.add("给Ta发通知");
        }
        list.add("从群组中移除");
        DialogUtils.showOperationsDialog(fragment.getActivity(), contact.getUserName(), list,
                new ContactItemClickListener(this, contact, position)).show();
    }
}
