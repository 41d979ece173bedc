/*
 * Glide target for one big image in a maker detail fragment: when loading ends, index picks the
 * URL from mBigImgUrls and the matching child of llImgContainer1, and both go to fillFixedWidthImg
 * with fixedWidth1.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerDetailImageTarget extends SimpleTarget<Drawable> {

    public final MakerDetailFragment fragment;
    public final int index;

    public MakerDetailImageTarget(MakerDetailFragment makerDetailFragment, int index) {
        this.fragment = makerDetailFragment;
        this.index = index;
    }


    @Override
    public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource, fragment.llImgContainer1.getChildAt(index), fragment.fixedWidth1, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the same slot is filled with a null drawable, so each index is handled
        // whether the load succeeds or not.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null, fragment.llImgContainer1.getChildAt(index), fragment.fixedWidth1, index);
    }
}
