/*
 * Glide target that hands one loaded big image to the maker detail fragment, which fills a child
 * of its third image container at fixedWidth2. The child index is index minus 5, so index 5 maps
 * to the first child. A failed load makes the same call with a null drawable.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class MakerDetailImageTarget5 extends SimpleTarget<Drawable> {
  public final MakerDetailFragment fragment;
  public final int index;

  public MakerDetailImageTarget5(MakerDetailFragment fragment, int index) {
    this.fragment = fragment;
    this.index = index;
  }

  @Override
  public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], resource, fragment.llImgContainer3.getChildAt(index-5), fragment.fixedWidth2, index);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    fragment.fillFixedWidthImg(fragment.mBigImgUrls[index], null, fragment.llImgContainer3.getChildAt(index-5), fragment.fixedWidth2, index);
  }
}
