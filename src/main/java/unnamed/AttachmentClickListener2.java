/*
 * Handles taps on the fragment's attachment list: the tapped attachment is looked up by position,
 * then either downloaded through FileAttachmentUtils or, when it has no URL, reported with a short
 * toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnevia.solrifen.plus.model.TeacherNotice;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.detail.amp.AmpNoticeDetailFragment;

public class AttachmentClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final AmpNoticeDetailFragment fragment;

    public AttachmentClickListener2(AmpNoticeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's own data list, so it must match what the adapter
        // currently shows.
        TeacherNotice.InformationEntity.AttachmentEntity data =
                fragment.attachAdapter.getData().get(position);
        if (!TextUtils.isEmpty(data.getFileUrl())) {
            FileAttachmentUtils.downloadAttachment(fragment.getActivity(), data.getFileUrl(), "");
        } else {
            Toast.makeText(fragment.getContext(), "没有下载地址", Toast.LENGTH_SHORT).show();
        }
    }
}
