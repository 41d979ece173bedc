/*
 * Glide target for an ImageDetailFragment: a loaded bitmap goes into the fragment's image view and
 * hides the progress bar, while a failed load hides the bar and shows an error toast.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.request.transition.Transition;
import com.kf5.sdk.R;
import com.kf5.sdk.system.fragment.ImageDetailFragment;

public class ImageDetailTarget extends SimpleTarget<BitmapDrawable> {

    public final ImageDetailFragment fragment;

    public ImageDetailTarget(ImageDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(BitmapDrawable drawable, Transition<? super BitmapDrawable> transition) {
        fragment.mImageView.setImageBitmap(drawable.getBitmap());
        if (fragment.mProgressBar != null) {
            fragment.mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable drawable) {
        super.onLoadFailed(drawable);
        try {
            if (fragment.mProgressBar != null) {
                fragment.mProgressBar.setVisibility(View.GONE);
            }
            // The toast needs an attached fragment because getActivity and getString depend on its
            // host; when detached, only the progress bar is hidden.
            if (fragment.isAdded()) {
                Toast.makeText(fragment.getActivity(), fragment.getString(R.string.kf5_display_error_hint), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Exceptions raised while reporting the failure are printed and dropped, so they do
            // not escape the Glide callback.
            e.printStackTrace();
        }
    }
}
