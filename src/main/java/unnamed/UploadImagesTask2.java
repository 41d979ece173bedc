/*
 * Uploads the publish screen's images when run: the list is serialized to a JSON string with
 * fastjson and handed to UploadFileImpl, along with an OssUploadListener for this task.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

import java.util.List;

public class UploadImagesTask2 implements Runnable {
    public final TaoPublishFragment taoPublishFragment;
    public final List images;
    public final String title;
    public final String description;

    public UploadImagesTask2(TaoPublishFragment taoPublishFragment, List images, String title, String description) {
this.taoPublishFragment = taoPublishFragment;        this.images = images;
        this.title = title;
        this.description = description;
    }

    @Override
    public void run() {
        // The listener receives this task, so it can read the fragment, title and description
        // fields.
        UploadFileImpl uploadFileImpl = new UploadFileImpl(JSON.toJSONString(images), null, null, new OssUploadListener(this));
        uploadFileImpl.uploadFile();
    }

}
