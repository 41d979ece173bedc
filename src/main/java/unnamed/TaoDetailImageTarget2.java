/*
 * Glide target for one detail image. It fills the matching child of the third image container
 * whether the image loads or fails.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailImageTarget2 extends SimpleTarget<Drawable> {

    public final TaoDetailFragment fragment;
    public final int               finalI;

    public TaoDetailImageTarget2(TaoDetailFragment fragment, int finalI) {
        this.fragment = fragment;
        this.finalI = finalI;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Image indices are offset by 5 into this container's children, so index 7 fills child 2.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[finalI], resource, fragment.llImgContainer3.getChildAt(finalI - 5),
        fragment.fixedWidth2, finalI);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // A failed load still fills the slot, with a null drawable, so the layout keeps one entry
        // per index.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[finalI], null, fragment.llImgContainer3.getChildAt(finalI - 5),
        fragment.fixedWidth2, finalI);
    }
}
