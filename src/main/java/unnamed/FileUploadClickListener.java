/*
 * Collects the local paths of the upload results and hands them to the notice-publish fragment in
 * one call when the view is clicked.
 */
package unnamed;

import android.view.View;

import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

import java.util.ArrayList;
import java.util.List;

public class FileUploadClickListener implements View.OnClickListener {

    public final TeacherNotifyPublishFragment fragment;
    public final List uploadFiles;

    public FileUploadClickListener(TeacherNotifyPublishFragment fragment, List uploadFiles) {
        this.fragment = fragment;
        this.uploadFiles = uploadFiles;
    }

    @Override
    public void onClick(View view) {
        List<String> mmDiskFilePathList = new ArrayList();
        for (int i = 0; i < uploadFiles.size(); i++){
            // Each element is cast to UploadFileResult, so any other element type throws
            // ClassCastException; order is kept, and an empty list sends an empty path list.
            mmDiskFilePathList.add(((UploadFileImpl.UploadFileResult) uploadFiles.get(i)).getLocalPath());
        }
        fragment.upLoadFiles(mmDiskFilePathList);
    }
}
