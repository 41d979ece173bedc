/*
 * Receives the downloaded file for one preview page and picks a renderer. GIFs are loaded again by
 * URL into a plain ImageView through Glide. Any other file goes to the adapter's large-image
 * loader on the subsampling view.
 */
package unnamed;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.target.SimpleTarget;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.belnevia.solrifen.user.activity.PicturePreviewActivity;

import java.io.File;

public class PreviewImageTarget extends SimpleTarget<File> {
    public final PicturePreviewActivity.SamplePagerAdapter adapter;
    public final ProgressBar progressBar;
    public final ImageView imageView;
    public final String url;
    public final SubsamplingScaleImageView photoView;

    public PreviewImageTarget(PicturePreviewActivity.SamplePagerAdapter samplePagerAdapter, ProgressBar progressBar, ImageView imageView, String url,SubsamplingScaleImageView photoView) {
        adapter=samplePagerAdapter;
        this.progressBar=progressBar;
        this.imageView=imageView;
        this.url=url;
        this.photoView = photoView;
    }

    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // The progress bar is hidden before either branch runs.
        progressBar.setVisibility(View.GONE);
        // The GIF check reads the downloaded file itself, not the URL.
        if (ImageUtils.isGifFile(resource)) {
            imageView.setVisibility(View.VISIBLE);
            // Uses the adapter's context and the activity's request options. HideOnLoadListener
            // gets this target so it can reach the page's views.
            Glide.with(adapter.context).load(url).apply(adapter.activity.options)
                    .listener(new HideOnLoadListener(this))
                    .into(imageView);
        } else {
            adapter.loadBigImg(resource,photoView);
        }
    }
}
