/*
 * Handles the delete action on an attachment row of the notice-publish fragment. It removes the
 * file, refreshes the list and rewrites the counter label, which shows the count out of 5.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.AttachmentAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

/**
 * @类描述 附件删除
 */
public class AttachmentDeleteListener implements AttachmentAdapter.OnChildViewClickListener {

    public final TeacherNotifyPublishFragment fragment;

    public AttachmentDeleteListener(TeacherNotifyPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewClick(View view, int position, String tag) {
        // Only a child click tagged "del" removes a file; clicks with other tags are ignored.
        if (TextUtils.equals("del", tag)) {
            fragment.fileList.remove(position);
            fragment.adapter.notifyDataSetChanged();

            // At 5 or more files the counter is grey, below 5 it is blue; for example, deleting
            // one of 5 files leaves 4 and turns it blue.
            if (fragment.fileList.size() >= 5) {
                fragment.attachmentNum.setTextColor(Color.parseColor("#AAAFB7"));
            } else {
                fragment.attachmentNum.setTextColor(Color.parseColor("#1C6EF7"));
            }
            fragment.attachmentNum.setText("上传附件(" + fragment.fileList.size() + "/5)");
        }
    }
}
