package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

/**
 * Fills the maker product's picture slot for images five and six of eight (second row), whether the load succeeds or fails.
 */
public class ImageLoadCallbackEightMid extends SimpleTarget<Drawable> {
    public final MakerDetailFragment fragment;
    public final int index;

    public ImageLoadCallbackEightMid(MakerDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource, fragment.llImgContainer2.getChildAt(index - 4), fragment.fixedWidth2, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null, fragment.llImgContainer2.getChildAt(index - 4), fragment.fixedWidth2, index);
    }
}
