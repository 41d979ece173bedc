/*
 * Runnable that uploads a fragment's images: on run it serializes the path list to a JSON string
 * with fastjson, hands it to UploadFileImpl together with a listener built from this task, and
 * starts the upload.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.expand.modifydata.ExpandModifyDataFragment;

import java.util.List;

public class ImageUploadTask2
        implements Runnable {

    public final ExpandModifyDataFragment fragment;
    public final List images;

    public ImageUploadTask2(ExpandModifyDataFragment fragment, List imgPaths) {
        this.fragment = fragment;
        this.images = imgPaths;
    }

    @Override
    public void run() {
        UploadFileImpl uploadFileImpl = new UploadFileImpl(JSON.toJSONString(images), null, null, new AliyunUploadListener(this));
        uploadFileImpl.uploadFile();
    }
}
