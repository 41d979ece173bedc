/*
 * Validates a picked file and adds it to the fragment's attachment list. It then refreshes the
 * adapter and the counter label. The file is rejected with a toast when its type is "OTHER" (only
 * images, documents and PDF are allowed) or when it exceeds 10 MB.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.Toast;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FilesParam;

import java.util.List;

public class AttachmentAddRunnable implements Runnable {

    public final AlbumSheetListener albumSheetListener;
    public final List images;

    public AttachmentAddRunnable(AlbumSheetListener albumSheetListener, List images) {
        this.albumSheetListener = albumSheetListener;
        this.images = images;
    }

    @Override
    public void run() {
        // Only the first element of images is used, so the list must be non-empty and that element
        // must be a String.
        FilesParam filesParam = albumSheetListener.fragment.getFileParams((String) images.get(0));
        // A null result means the file could not be read; it is skipped.
        if (filesParam == null) {
            return;
        }
        if (TextUtils.equals("OTHER", filesParam.getFileType())) {
            Toast.makeText(albumSheetListener.fragment.getActivity(), "只能选择图片、文档、PDF三种格式", Toast.LENGTH_SHORT).show();
            return;
        }
        // 10485760 is 10 × 1024 × 1024 bytes. The test is strictly greater, so a file of exactly
        // 10485760 bytes is accepted.
        if (filesParam.getFileSize() > 10485760L) {
            Toast.makeText(UIUtils.getContext(), "文件大小不能超过10M", Toast.LENGTH_SHORT).show();
            return;
        }
        if (filesParam != null) {
            albumSheetListener.fragment.fileList.add(filesParam);
            albumSheetListener.fragment.adapter.notifyDataSetChanged();

            // At five or more attachments the counter turns grey, and below five it stays blue.
            // The label shows the count out of 5, for example "上传附件(3/5)".
            if (albumSheetListener.fragment.fileList.size() >= 5) {
                albumSheetListener.fragment.attachmentNum.setTextColor(Color.parseColor("#AAAFB7"));
            } else {
                albumSheetListener.fragment.attachmentNum.setTextColor(Color.parseColor("#1C6EF7"));
            }
            albumSheetListener.fragment.attachmentNum.setText("上传附件(" + albumSheetListener.fragment.fileList.size() + "/5)");
        }
    }
}
