/*
 * Glide target for one big image in TaoDetailFragment: whether the load succeeds or fails, it
 * calls fillFixedWidthImg with that position's URL, its container child and fixedWidth1.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailImageTarget3 extends SimpleTarget<Drawable> {

    private final TaoDetailFragment fragment;
    private final int position;

    public TaoDetailImageTarget3(TaoDetailFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // position indexes both mBigImgUrls and llImgContainer1's children, so the two must line
        // up.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[position], resource, fragment.llImgContainer1.getChildAt(position), fragment.fixedWidth1, position);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the drawable passed is null, but fillFixedWidthImg still runs, so the
        // fragment handles that slot in both outcomes.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[position], null, fragment.llImgContainer1.getChildAt(position), fragment.fixedWidth1, position);
    }

}
