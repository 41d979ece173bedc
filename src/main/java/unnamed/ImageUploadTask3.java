/*
 * Starts an upload of the chosen topic images. The list is serialized to a JSON string and handed
 * to UploadFileImpl, whose outcome goes to an UploadFileCallback holding this task.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity;

import java.util.List;

public class ImageUploadTask3 implements Runnable {

    public final CreateTopicActivity activity;
    public final List images;

    public ImageUploadTask3(CreateTopicActivity activity, List images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public void run() {
        new UploadFileImpl(JSON.toJSONString(images), null, null, new UploadFileCallback(this)).uploadFile();
    }
}
