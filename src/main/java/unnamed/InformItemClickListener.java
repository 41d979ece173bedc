package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.receive.NoticeReceiveFragment;

/**
 * Opens the detail of the tapped notice of the "receive" list, handing over the row as cached data.
 */
public class InformItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final NoticeReceiveFragment fragment;

    public InformItemClickListener(NoticeReceiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        TeacherNotice.InformationEntity item = fragment.adapter.getData().get(position);
        fragment.startActivity(ContainerActivity.getIntent(view.getContext(), AmpNoticeDetailFragment.class)
                .putExtra(AmpNoticeDetailFragment.INFORMID, item.getInformId())
                .putExtra(AmpNoticeDetailFragment.CACHE_DATA, item)
                .putExtra(AmpNoticeDetailFragment.FROM, "receive"));
    }
}
