/*
 * Shows an operations dialog for a tapped group member, titled with the member's user name. The
 * Contact comes from the view's id_cache_data tag. If needApply() is true, the first button is
 * "申请授权"; otherwise it is "给Ta发通知". The second button removes the member. Each button gets a
 * listener built from this listener and the contact.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class GpMemberItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final GpMemberDetailFragment fragment;

    public GpMemberItemClickListener(GpMemberDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // Every row view must carry a Contact under this tag, because it is used without a null
        // check.
        Contact contact = (Contact) v.getTag(R.id.id_cache_data);
        //审核中成员(需要授权)
        if (contact.needApply()) {
            DialogUtils.showGroupOperationsColoredDialog(fragment.getActivity(), contact.getUserName(),
                    "申请授权", "从群组中移除", new GpMemberContactClickListener(this, contact)
                    , new ContactRemoveClickListener(this, contact))
                    .show();
        } else { //授权通过成员
            // Approved members get GpMemberRemoveClickListener for removal, while members under
            // review get ContactRemoveClickListener.
            DialogUtils.showGroupOperationsColoredDialog(fragment.getActivity(), contact.getUserName(),
                    "给Ta发通知", "从群组中移除", new GpMemberNoticeClickListener(this, contact)
                    , new GpMemberRemoveClickListener(this, contact))
                    .show();
        }
    }
}
