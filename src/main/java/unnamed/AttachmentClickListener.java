package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskAttachmentBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskInfo;
import com.belnevia.widget.gallery.PhotoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens an attachment of the task shown: pictures in the photo viewer, other files are
 * downloaded (as MyFlowDetailActivity does with AttachmentClickListener3).
 */
public class AttachmentClickListener implements ItemClickAdapter.OnItemClickListener {

    public final TaskDetailActivity activity;
    public final TaskInfo task;

    public AttachmentClickListener(TaskDetailActivity activity, TaskInfo task) {
        this.activity = activity;
        this.task = task;
    }

    @Override
    public void onItemClick(View view, int position) {
        TaskAttachmentBean attachment = task.getAttachments().getDatas().get(position);
        String picSrc = attachment.getUrl();
        if (!TextUtils.isEmpty(picSrc)) {
            String fileType = attachment.getType();
            if ("jpg".equals(fileType) || "gif".equals(fileType) || "png".equals(fileType) || "jpeg".equals(fileType) || "bmp".equals(fileType)) {
                List<String> list = new ArrayList<>();
                list.add(picSrc);
                PhotoActivity.openPhotoAlbum(activity, list, null, 0);
                return;
            }
            FileAttachmentUtils.downloadAttachment(activity, picSrc, "");
        } else {
            Toast.makeText(activity, "没有下载地址", Toast.LENGTH_SHORT).show();
        }
    }
}
