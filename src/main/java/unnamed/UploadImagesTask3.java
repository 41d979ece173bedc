/*
 * Uploads the given images through UploadFileImpl after fastjson serializes the list into one JSON
 * string. An AliYunUploadCallback built with this task handles the result. The fragment, title and
 * description are kept as public fields on the task that is passed to that callback.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

import java.util.List;

public class UploadImagesTask3 implements Runnable {
    public final TaoPublishFragment fragment;
    public final List images;
    public final String title;
    public final String description;

    public UploadImagesTask3(TaoPublishFragment fragment, List images, String title, String description) {
        this.fragment = fragment;
        this.images = images;
        this.title = title;
        this.description = description;
    }

    @Override
    public void run() {
        new UploadFileImpl(JSON.toJSONString(images), null, null,
                new AliYunUploadCallback(this)).uploadFile();
    }
}
