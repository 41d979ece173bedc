/*
 * Glide target that fills one fixed-width image slot in the maker detail fragment. Image index i
 * picks the URL from mBigImgUrls and the child i - 6 of llImgContainer3, sized with fixedWidth2.
 * Success and failure both go through fillFixedWidthImg, failure passing a null drawable so the
 * slot is still filled.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

/**
 * an image target
 */
public class MakerDetailFixedWidthImageTarget extends SimpleTarget<Drawable> {
    /**
     * Index into mBigImgUrls; the container child is i - 6, so i must be at least 6, e.g. i = 8
     * fills child 2, the third view.
     */
    public final int i;
    public final MakerDetailFragment owner;

    public MakerDetailFixedWidthImageTarget(MakerDetailFragment owner, int i) {
        this.owner = owner;
        this.i = i;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        owner.fillFixedWidthImg(owner.mBigImgUrls[i], resource, owner.llImgContainer3.getChildAt(i - 6),
                owner.fixedWidth2, i);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        owner.fillFixedWidthImg(owner.mBigImgUrls[i], null, owner.llImgContainer3.getChildAt(i - 6),
                owner.fixedWidth2, i);
    }
}
