/*
 * Handles upload callbacks for a TeacherNotifyUploadTask. It keeps the result list on the task's
 * fragment and, when uploads end, splits those results into successes and failures. The fragment
 * sends its message with the successful files only when nothing failed. Otherwise, an
 * UploadFailedEvent carrying the failures is posted on the default EventBus.
 */
package unnamed;

import com.module.basis.ui.message.MessageManager;
import com.solrifen.pluginimpl.UploadFileImpl.UploadFileResult;
import com.solrifen.pluginimpl.ossupload.aliyunoss.AliYunOSSUploadSimpleListener;
import com.belnevia.solrifen.user.bean.event.UploadFailedEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadListener implements AliYunOSSUploadSimpleListener {
    public final TeacherNotifyUploadTask task;

    public UploadListener(TeacherNotifyUploadTask task) {
        this.task = task;
    }

    @Override
    public void start(List<UploadFileResult> size) {
        // A null list leaves the fragment's earlier results in place.
        if (size!=null)
            task.fragment.uploadFileResults = size;
    }

    @Override
    public void end() {
        MessageManager.closeProgressDialog();
        List<UploadFileResult> list = new ArrayList<>();
        for (UploadFileResult result : task.fragment.uploadFileResults) {
            if (result.success) {
                // Successes are added to the fragment's successFiles, which this method never
                // clears.
                task.fragment.successFiles.add(result);
            } else {
                list.add(result);
            }
        }
        if (list.size() == 0) {
            task.fragment.sendInfo(task.fragment.successFiles);
        } else {
            EventBus.getDefault().post(new UploadFailedEvent(list));
        }
    }

    @Override
    public void error(String filePath) {
        // On error, only the progress dialog closes, and no event is posted.
        MessageManager.closeProgressDialog();
    }


}
