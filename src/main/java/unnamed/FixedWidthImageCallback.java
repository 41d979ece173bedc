/*
 * Glide target that hands a loaded image, or null on failure, to the fragment's fixed-width
 * filler, paired with the big image URL at the same index.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class FixedWidthImageCallback extends SimpleTarget<Drawable> {

    public final TaoDetailFragment taoDetailFragment;
    public final int index;

    public FixedWidthImageCallback(TaoDetailFragment fragment, int index) {
        this.taoDetailFragment = fragment;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable resource,
                                @Nullable Transition<? super Drawable> transition) {
        // The child is looked up four positions lower in the second image container, so index 5
        // fills child 1; the failure path uses the same URL, child and width.
        taoDetailFragment.fillFixedWidthImg(taoDetailFragment.mBigImgUrls[index],
                resource,
                taoDetailFragment.llImgContainer2.getChildAt(index - 4),
                taoDetailFragment.fixedWidth2,
                index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        taoDetailFragment.fillFixedWidthImg(taoDetailFragment.mBigImgUrls[index],
                null,
                taoDetailFragment.llImgContainer2.getChildAt(index - 4),
                taoDetailFragment.fixedWidth2, index);
    }
}
