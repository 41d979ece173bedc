/*
 * Runnable that serializes the held image list to a JSON string with fastjson and starts an upload
 * with it. Progress goes to a VideoUploadListener built around this task, which can reach the
 * fragment and the list through the public final fields.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

import java.util.List;

public class ImageUploadTask4 implements Runnable {
    public final List images;
    public final ExpandPublsihFragment fragment;

    public ImageUploadTask4(ExpandPublsihFragment fragment, List images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void run() {
        UploadFileImpl uploadFile = new UploadFileImpl(JSON.toJSONString(images), null, null,
                new VideoUploadListener(this));
        uploadFile.uploadFile();
    }
}
