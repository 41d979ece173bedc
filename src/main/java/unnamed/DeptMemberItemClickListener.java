/*
 * Handles a tap on a department member row by reading the Contact cached in the row view's tag and
 * showing an operations dialog whose entries depend on the contact's authorization state. The
 * chosen entry goes to ContactAuthClickListener, which receives this listener, the contact and the
 * row position.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class DeptMemberItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final DeptMemberFragment fragment;

    public DeptMemberItemClickListener(DeptMemberFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // The contact comes from the view tag rather than from the position, and a row with no
        // cached contact is ignored.
        Contact contact = (Contact) v.getTag(R.id.id_cache_data);
        if (contact != null){
            List<String> ms = new ArrayList<>();
            // The checks run in order, so exactly one branch applies: the first gives one entry,
            // the next two give two entries each, and any other state gives one.
            if (contact.needApply()){
                ms.add("\u7533\u8bf7\u6388\u6743");
            } else if (contact.otherNeedApply()) {
                ms.add("\u7ed9Ta\u53d1\u901a\u77e5");
                ms.add("\u6388\u6743\u7ed9Ta");
            } else if (contact.agreedApply()){
                ms.add("\u7ed9Ta\u53d1\u901a\u77e5");
                ms.add("\u64a4\u9500\u6388\u6743");
            } else {
                ms.add("\u7ed9Ta\u53d1\u901a\u77e5");
            }
            // The contact's user name is passed as the dialog title, and the entry list keeps the
            // order built above.
            DialogUtils.showOperationsDialog(fragment.getActivity(), contact.getUserName(), ms, new ContactAuthClickListener(this, contact, position)).show();
        }
    }
}
