package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

/**
 * Fills the second-hand item's picture slot for images four and five of seven (second row), whether the load succeeds or fails.
 */
public class ImageFillTarget extends SimpleTarget<Drawable> {
    public final TaoDetailFragment fragment;
    public final int index;

    public ImageFillTarget(TaoDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource, fragment.llImgContainer2.getChildAt(index - 3), fragment.fixedWidth2, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null, fragment.llImgContainer2.getChildAt(index - 3), fragment.fixedWidth2, index);
    }
}
