/*
 * Takes the first picked image path from the list, turns it into a FilesParam through the owning
 * fragment, and appends it to that fragment's file list. It then refreshes the list adapter and
 * rewrites the attachment counter label as "count/5", with its color set by that count.
 */
package unnamed;

import android.graphics.Color;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FilesParam;

import java.util.List;

public class AddFileRunnable implements Runnable {
    public final CameraPermissionGrantedAction action;
    public final List images;

    public AddFileRunnable(CameraPermissionGrantedAction action, List images) {
        this.action = action;
        this.images = images;
    }

    @Override
    public void run() {
        // An empty list does nothing, and only element 0 is read even when several paths are
        // passed.
        if (!ListUtils.isEmpty(images)) {
            FilesParam files = action.owner.fragment.getFileParams((String) images.get
                    (0));
            // A null FilesParam leaves the list, adapter and counter unchanged.
            if (files != null) {
                action.owner.fragment.fileList.add(files);
                action.owner.fragment.adapter.notifyDataSetChanged();
                // For example, after the fifth file the size is 5, so the label gets the first
                // color and reads 5/5.
                if (action.owner.fragment.fileList.size() >= 5) {
                    action.owner.fragment.attachmentNum.setTextColor(Color.parseColor("#AAAFB7"));
                } else {
                    action.owner.fragment.attachmentNum.setTextColor(Color.parseColor("#1C6EF7"));
                }
                action.owner.fragment.attachmentNum.setText("上传附件(" + action.owner
                        .fragment.fileList.size() + "/5)");
            }
        }
    }
}
