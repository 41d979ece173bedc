/*
 * Runnable that uploads the selected images for a Tao post. run serialises the image list to JSON
 * with fastjson, hands it to UploadFileImpl with a TaoImageUploadListener given this task, and
 * starts the upload; the task also keeps the title and description, which that listener can reach.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

import java.util.List;

public class ImageUploadTask5 implements Runnable {

    public final TaoPublishFragment fragment;
    public final List images;
    public final String title;
    public final String description;

    public ImageUploadTask5(TaoPublishFragment fragment, List images, String title, String description){
        this.fragment = fragment;
        this.images = images;
        this.title = title;
        this.description = description;
    }
    @Override
    public void run() {
        UploadFileImpl uploadImg = new UploadFileImpl(JSON.toJSONString(images),
                null, null,
                new TaoImageUploadListener(this));

        uploadImg.uploadFile();
    }
}
