/*
 * Starts an attachment upload for the teacher notice screen. It serializes the file list to JSON
 * with fastjson and passes it to an UploadFileImpl along with the app_work/inform/attachments/
 * path and wecloud-res. The result comes back through an UploadListener that holds this task.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

import java.util.List;

public class TeacherNotifyUploadTask implements Runnable{
    public final TeacherNotifyPublishFragment fragment;
    public final List files;

    public TeacherNotifyUploadTask(final TeacherNotifyPublishFragment fragment, final List files) {
        this.fragment = fragment;
        this.files = files;
    }

    @Override
    public void run() {
        new UploadFileImpl(JSON.toJSONString(files), null, null, new UploadListener(this)).ampUploadFile("app_work/inform/attachments/", "wecloud-res");
    }
}
