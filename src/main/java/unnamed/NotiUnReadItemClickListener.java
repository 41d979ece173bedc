/*
 * Handles taps in a notice's unread-user list by reading the user entity cached in the row view's
 * tag and opening a single-confirm dialog titled with the user's name. Auth status 0 offers
 * "给Ta发通知" (send them a notice), handled by UnreadUserClickListener; any other status offers
 * "申请授权" (apply for authorization), handled by ApplyAuthUserClickListener.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.NotiUnReadUserFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class NotiUnReadItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final NotiUnReadUserFragment fragment;

    public NotiUnReadItemClickListener(NotiUnReadUserFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        TeacherNotice.InformationEntity.UserEntity tag = (TeacherNotice.InformationEntity.UserEntity) view.getTag(R.id.id_cache_data);
        // Rows with no cached entity are ignored; the position argument is not used.
        if (tag != null) {
            if (tag.getAuthStatus() == 0) {
                DialogUtils.showSingleConfirmDialog(fragment.getActivity(), tag.getUserName(),
                        "给Ta发通知", new UnreadUserClickListener(this,
                                tag)).show();
            } else {
                DialogUtils.showSingleConfirmDialog(fragment.getActivity(), tag.getUserName(),
                        "申请授权", new ApplyAuthUserClickListener(this, tag)).show();
            }
        }
    }
}
