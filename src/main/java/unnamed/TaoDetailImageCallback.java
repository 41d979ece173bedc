/*
 * Glide target for one big image of the detail fragment, at a given index. When the load finishes,
 * it fills the matching child of the first image container at the fixed width. It passes the
 * drawable on success and null on failure.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailImageCallback extends SimpleTarget<Drawable> {
    public final TaoDetailFragment fragment;
    public final int index;

    public TaoDetailImageCallback(TaoDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource,
                fragment.llImgContainer1.getChildAt(index), fragment.fixedWidth1, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still fills the slot, only without a drawable.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null,
                fragment.llImgContainer1.getChildAt(index), fragment.fixedWidth1, index);
    }
}
