/*
 * Uploads a list of images in the background by serializing the list to JSON and passing it to
 * UploadFileImpl, with an ImgUploadCallback built around this task.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

import java.util.List;

public class UploadImagesTask implements Runnable {

    public final ExpandPublsihFragment fragment;
    /**
     * A raw List; any element type that fastjson can serialize is accepted.
     */
    public final List images;

    public UploadImagesTask(ExpandPublsihFragment fragment, List images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void run() {
        // The callback is given this task, whose public fields expose the fragment and the images.
        UploadFileImpl imgUploadFile = new UploadFileImpl(JSON.toJSONString(images), null, null,
                new ImgUploadCallback(this));
        imgUploadFile.uploadFile();
    }
}
