/*
 * Glide target that, once the image at one index loads or fails, hands the fragment's URL for that
 * index, the drawable and the matching child of the first image container to the fragment's
 * fixed-width fill routine.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerDetailImageTarget4 extends SimpleTarget<Drawable> {
    public final MakerDetailFragment fragment;
    public final int index;

    public MakerDetailImageTarget4(MakerDetailFragment makerDetailFragment, int i) {
        fragment = makerDetailFragment;
        index = i;
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        // index must be valid for mBigImgUrls; getChildAt returns null for an index past the
        // container's child count.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], drawable, fragment.llImgContainer1.getChildAt(index), fragment
                .fixedWidth1, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the same routine runs with a null drawable, so the slot is still filled in.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null, fragment.llImgContainer1.getChildAt(index), fragment
                .fixedWidth1, index);
    }
}
