/*
 * Glide target that receives the downloaded image file for one gallery page and chooses how to
 * display it. GIF and .bmp files are reloaded from the url into the plain ImageView with the
 * activity's options, and GIFs also get an ImageLoadListener. Every other file goes to the
 * adapter's subsampling big-image loader. The progress bar and loading layout are hidden as soon
 * as the file arrives.
 */
package unnamed;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belnevia.widget.gallery.PhotoActivity;

import java.io.File;

public class PhotoFileTarget extends SimpleTarget<File> {

    public final PhotoActivity.SamplePagerAdapter adapter;
    public final ProgressBar progressBar;
    public final RelativeLayout loadingLayout;
    public final ImageView imageView;
    public final HeaderUrlKey url;
    public final SubsamplingScaleImageView photoView;

    public PhotoFileTarget(PhotoActivity.SamplePagerAdapter adapter, ProgressBar progressBar, RelativeLayout loadingLayout,
                           ImageView imageView, HeaderUrlKey url, SubsamplingScaleImageView photoView) {
        this.adapter = adapter;
        this.progressBar = progressBar;
        this.loadingLayout = loadingLayout;
        this.imageView = imageView;
        this.url = url;
        this.photoView = photoView;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        progressBar.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.GONE);
        // GIFs take the ImageView path because the subsampling view shows only still images.
        if (ImageUtils.isGifFile(resource)) {

            imageView.setVisibility(View.VISIBLE);
            Glide.with(adapter.context).load(url).apply(adapter.photoActivity.options).listener(new ImageLoadListener(this)).into(imageView);

        } else {
            // The suffix is taken from the cached file's path, and bitmap files are also routed to
            // the plain ImageView.
            String suffix = ImageUtils.getImageSuffix(resource.getPath());
            if (TextUtils.equals(suffix, ".bmp")) {
                progressBar.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(adapter.context).load(url).apply(adapter.photoActivity.options).into(imageView);
            } else {

                adapter.loadBigImg(resource, photoView);
            }

        }
    }

}
