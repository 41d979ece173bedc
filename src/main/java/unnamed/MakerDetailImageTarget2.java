/*
 * Glide target that fills one big-image slot in the fragment's second fixed-width container. On
 * success it passes the loaded drawable and on failure it passes null, so the slot is filled
 * either way. Both paths use the URL at this index and the fragment's second fixed width.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerDetailImageTarget2 extends SimpleTarget<Drawable> {
    public final MakerDetailFragment fragment;
    public final int index;

    public MakerDetailImageTarget2(MakerDetailFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // index addresses the whole URL array, while the children of the second container are
        // offset by three, so image 3 goes into child 0. An index below 3 finds no child.
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index],
                resource,
                fragment.llImgContainer2.getChildAt(index - 3),
                fragment.fixedWidth2,
                index);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        fragment.fillFixedWidthImg(fragment.mBigImgUrls[index],
                null,
                fragment.llImgContainer2.getChildAt(index - 3),
                fragment.fixedWidth2,
                index);
    }
}
