/*
 * Single shared wrapper around Glide that loads URLs or resources into image views or targets,
 * with a common placeholder and error image. One instance, created lazily under double-checked
 * locking, holds the application context and two RequestOptions: a default set, and one that adds
 * a rounded-corner transformation of 8. pause and onResume forward to Glide's request pausing for
 * that context.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;

import android.content.Context;
import android.widget.ImageView;

import com.kf5.sdk.R;

public class ImageLoader3 {
    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance.
     */
    public static volatile ImageLoader3 instance;
    public final Context context;
    public RequestOptions roundedOptions, defaultOptions;

    public ImageLoader3(Context context) {
        // Only the application context is kept, so the shared instance holds no activity, and its
        // Glide requests follow the application lifecycle.
        this.context = context.getApplicationContext();

        // 圆角设置
        this.roundedOptions = new RequestOptions().transform(new RoundedCropTransformation(8))
                .placeholder(R.drawable.default_man).error(R.drawable.default_man);
        // 默认设置
        this.defaultOptions = new RequestOptions().placeholder(R.drawable.default_man).error(R.drawable.default_man);
    }

    public static ImageLoader3 getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageLoader3.class) {
                if (instance == null) {
                    // The context from the first call is used; later calls ignore their argument.
                    instance = new ImageLoader3(context);
                }
            }
        }
        return instance;
    }

    public void displayResourceImage(int resId, ImageView imageView) {
        Glide.with(this.context).load(resId).apply(this.defaultOptions).into(imageView);
    }

    public void clearMemory() {
        Glide.get(this.context).clearMemory();
    }

    public void displayImage(String url, ImageView imageView) {
        Glide.with(this.context).load(url).apply(this.defaultOptions).into(imageView);
    }

    public void onResume() {
        Glide.with(this.context).resumeRequests();
    }

    public void pause() {
        Glide.with(this.context).pauseRequests();
    }

    public void displayImageTo(String url, SimpleTarget imageTarget) {
        Glide.with(this.context).load(url).apply(this.defaultOptions).into(imageTarget);
    }

    public void displayRoundedImage(String url, ImageView imageView) {
        Glide.with(this.context).load(url).apply(this.roundedOptions).into(imageView);
    }
}
