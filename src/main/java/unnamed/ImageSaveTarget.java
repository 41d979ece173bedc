/*
 * When Glide finishes loading a chat image, shows it in the given view and writes the bitmap to a
 * local file. It then records that file's path on the upload and in the cache, keyed by the
 * message timestamp.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.im.entity.Upload;

import java.io.File;

// 图片加载完成后显示图片并保存到本地
public class ImageSaveTarget extends SimpleTarget<BitmapDrawable> {
    public final BaseMessageHolder holder;
    public final ImageView imageView;
    public final String url;
    public final Upload upload;
    public final IMMessage message;
    public ImageSaveTarget(BaseMessageHolder holder,ImageView imageView, String url, Upload upload,IMMessage message){
        this.holder = holder;
        this.imageView = imageView;
        this.url = url;
        this.upload =upload;
        this.message = message;
    }
    @Override
    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
        imageView.setImageDrawable(resource);
        // The name comes from the image URL plus the upload type as extension, under the chat
        // image directory, so the same URL and type always map to the same file.
        File file = new File(KfChatPaths.imagePath+ FileNameUtil.toFileName(url) +"." +upload.getType());
        BitmapSaver.save(resource.getBitmap(), upload.getType(), file);
        upload.setLocalPath(file.getAbsolutePath());
        CacheManager.saveLocalPath(holder.context, file.getAbsolutePath(),  message.getTimeStamp());
    }
}
