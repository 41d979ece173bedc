/*
 * Glide target that fills one large image slot in the detail fragment. On success or failure it
 * calls the fragment's fillFixedWidthImg with the URL at position, the child view at the same
 * position in llImgContainer1, and fixedWidth1.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class FixedWidthImageTarget2 extends SimpleTarget<Drawable>{
    /**
     * Indexes both mBigImgUrls and llImgContainer1's children, so it must be within range of both.
     */
    public final int position;
    public final TaoDetailFragment fragment;

    public FixedWidthImageTarget2(TaoDetailFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onResourceReady(Drawable resouce, Transition<? super Drawable> transition) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[position],resouce, fragment.llImgContainer1.getChildAt(position), fragment.fixedWidth1,position);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[position],null, fragment.llImgContainer1.getChildAt(position), fragment.fixedWidth1,position);
    }
}
