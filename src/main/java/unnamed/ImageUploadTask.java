/*
 * Runnable that serializes the captured image list with fastjson and starts an upload with it. It
 * passes an UploadCallback built from this task, whose public field exposes the fragment.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

import java.util.List;

public class ImageUploadTask implements Runnable {

    public final ExpandModifyDataFragment fragment;
    private final List images;

    public ImageUploadTask(final ExpandModifyDataFragment fragment, final List images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void run() {
        new UploadFileImpl(JSON.toJSONString(images), null, null, new UploadCallback(this)).uploadFile();
    }
}
