/*
 * Glide target for one big image at a fixed position. Whether loading succeeds or fails, it hands
 * the image URL, the drawable and the matching child of the first image container to
 * fillFixedWidthImg together with fixedWidth1.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailImageTarget extends SimpleTarget<Drawable> {
    public final TaoDetailFragment owner;
    public final int index;

    public TaoDetailImageTarget(TaoDetailFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
        // index selects both the URL and the container child, so it must be valid for mBigImgUrls
        // and for the container's children.
        owner.fillFixedWidthImg(owner.mBigImgUrls[index], drawable, owner.llImgContainer1.getChildAt(index), owner.fixedWidth1, index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // On failure the same call is made, with null in place of the drawable.
        owner.fillFixedWidthImg(owner.mBigImgUrls[index], null, owner.llImgContainer1.getChildAt(index), owner.fixedWidth1, index);
    }
}
