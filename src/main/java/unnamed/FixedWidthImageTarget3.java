package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

/**
 * Fills the second-hand item's picture slot for the first three of seven images (first row), whether the load succeeds or fails.
 */
public class FixedWidthImageTarget3 extends SimpleTarget<Drawable> {
    public final TaoDetailFragment fragment;
    public final int index;

    public FixedWidthImageTarget3(TaoDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource, fragment.llImgContainer1.getChildAt(index), fragment.fixedWidth1, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null, fragment.llImgContainer1.getChildAt(index), fragment.fixedWidth1, index);
    }
}
