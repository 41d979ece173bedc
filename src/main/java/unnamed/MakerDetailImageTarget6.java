/*
 * Glide target that fills one slot of the fixed-width image column in MakerDetailFragment.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

// 收到图片的处理
public class MakerDetailImageTarget6 extends SimpleTarget<Drawable> {

    public final MakerDetailFragment fragment;
    /**
     * Position shared by mBigImgUrls and the children of llImgContainer1, so both must have an
     * entry at this index.
     */
    public final int index;

    public MakerDetailImageTarget6(MakerDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    /**
     * Load success and load failure take the same path into fillFixedWidthImg.
     */
    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource, fragment.llImgContainer1.getChildAt(index), fragment.fixedWidth1, index);
    }

    /**
     * On failure the drawable is null, so fillFixedWidthImg still gets the URL, child view and
     * width for that slot.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null, fragment.llImgContainer1.getChildAt(index), fragment.fixedWidth1, index);
    }
}
