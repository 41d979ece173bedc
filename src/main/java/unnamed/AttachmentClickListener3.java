/*
 * Opens a tapped attachment from the detail activity's attachment list: image types go to the
 * photo viewer as a one-item album starting at index 0, any other type goes to the download
 * helper, and an entry with no URL only shows a short toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.TaskAttachmentBean;

import java.util.ArrayList;
import java.util.List;

public class AttachmentClickListener3 implements ItemClickAdapter.OnItemClickListener{

    public final MyFlowDetailActivity activity;

    public AttachmentClickListener3(MyFlowDetailActivity myFlowDetailActivity) {
        this.activity = myFlowDetailActivity;
    }

    @Override
    public void onItemClick(View view, int position) {
        String picSrc = this.activity.attachmentList.get(position).getUrl();
        if (!TextUtils.isEmpty(picSrc)) {
            String fileType = this.activity.attachmentList.get(position).getType();
            // Matching is exact and case-sensitive, so "JPG" or "webp" is treated as a plain file
            // and downloaded.
            if (fileType.equals("jpg") || fileType.equals("gif") || fileType.equals("png") || fileType.equals("jpeg") || fileType.equals("bmp")) {
                List<String> list = new ArrayList<>();
                list.add(picSrc);
                PhotoActivity.openPhotoAlbum(this.activity, list, null, 0);
                // Returning here keeps an image from also being downloaded.
                return;
            }
            FileAttachmentUtils.downloadAttachment(this.activity, picSrc, "");
        } else {
            Toast.makeText(this.activity, "没有下载地址", Toast.LENGTH_SHORT).show();
        }
    }
}
