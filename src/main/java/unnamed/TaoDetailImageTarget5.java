package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailImageTarget5 extends SimpleTarget<Drawable> {
    public final TaoDetailFragment detailFragment;

    public final int index;

    public TaoDetailImageTarget5(TaoDetailFragment detailFragment, int index) {
        this.detailFragment = detailFragment;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Images from index 4 onward sit in the second container, so index 4 maps to child 0
        // there.
        detailFragment.fillFixedWidthImg(detailFragment.mBigImgUrls[index], resource, detailFragment.llImgContainer2.getChildAt(index - 4), detailFragment.fixedWidth2, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the same slot is filled with a null drawable, keeping the layout consistent
        // with a successful load.
        detailFragment.fillFixedWidthImg(detailFragment.mBigImgUrls[index], null, detailFragment.llImgContainer2.getChildAt(index - 4), detailFragment.fixedWidth2, index);
    }

}
