/*
 * Turns a click on an auth list item's operate control into a dialog naming the requesting user.
 * The dialog's refuse and approve buttons go to ApplyAuthClickListener and
 * ApplyAuthClickListener2, and both get the same user and position.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth.AmpAuthFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AuthUser;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class AmpAuthItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final AmpAuthFragment fragment;

    public AmpAuthItemClickListener(final AmpAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clicks on any other view id match no case and do nothing.
        switch (view.getId()) {
            case R.id.id_ct_auth_operate:
                // Both tags are cast without checks, so the adapter must set id_cache_data and
                // id_cache_pos on this view.
                final AuthUser authUser = (AuthUser) view.getTag(R.id.id_cache_data);
                final Integer pos = (Integer) view.getTag(R.id.id_cache_pos);
                DialogUtils.showBlueMessageDialog(fragment.getActivity(), authUser.getUserName(), "请求你的授权", "不同意", "同意", new ApplyAuthClickListener(this, authUser, pos), new ApplyAuthClickListener2(this, authUser, pos)).show();
                break;
        }
    }
}
