/*
 * Glide target that fills one fixed-width image slot in the maker detail fragment when the big
 * image at the given index loads or fails.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerImageLoadTarget extends SimpleTarget<Drawable> {

  public final MakerDetailFragment fragment;
  public final int index;

  public MakerImageLoadTarget(MakerDetailFragment fragment, int index) {
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public void onResourceReady(Drawable resource,
      @Nullable Transition<? super Drawable> transition) {
    // Container children are offset by three from the image index, so index 3 fills the first
    // child and index 5 the third.
    fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource,
        fragment.llImgContainer2.getChildAt(index - 3), fragment.fixedWidth2, index);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // A failed load calls the same fill method with a null drawable, so the slot is still filled
    // for that URL.
    fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null,
        fragment.llImgContainer2.getChildAt(index - 3), fragment.fixedWidth2, index);
  }
}
