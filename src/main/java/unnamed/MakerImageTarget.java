/*
 * Glide target that puts one downloaded big image into MakerDetailFragment's first image container
 * at a fixed index. The fragment's fillFixedWidthImg is called both when the load succeeds and
 * when it fails.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerImageTarget extends SimpleTarget<Drawable> {

    public final MakerDetailFragment fragment;
    public final int index;

    public MakerImageTarget(MakerDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super
            Drawable> transition) {
        // index picks both the URL in mBigImgUrls and the child of llImgContainer1, so the two
        // must line up position by position.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource,
                fragment.llImgContainer1.getChildAt(index), fragment
                        .fixedWidth1, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the same fill call runs with a null drawable, so the fragment still gets a
        // call for this slot.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index],
                null, fragment.llImgContainer1.getChildAt(index), fragment
                        .fixedWidth1, index);
    }
}
