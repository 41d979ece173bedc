/*
 * Glide target for one big detail image. On success it calls the fragment's fillFixedWidthImg with
 * the drawable, and on failure with null. Each call passes the image's URL, the matching child of
 * llImgContainer3 and fixedWidth2.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class TaoDetailImageTarget4 extends SimpleTarget<Drawable> {
  public final TaoDetailFragment detailFragment;
  public final int index;

  public TaoDetailImageTarget4(TaoDetailFragment detailFragment, int index) {
    this.detailFragment = detailFragment;
    this.index = index;
  }

  @Override
  public void onResourceReady(Drawable bitmap, Transition<? super Drawable> transition) {
    // index - 6 maps the image to its container child, so index 6 uses child 0; an index below 6
    // gives getChildAt a negative position and so a null child.
    detailFragment.fillFixedWidthImg(detailFragment.mBigImgUrls[index], bitmap,
        detailFragment.llImgContainer3.getChildAt(index - 6),
        detailFragment.fixedWidth2, index);
  }

  @Override
  public void onLoadFailed(@Nullable Drawable errorDrawable) {
    detailFragment.fillFixedWidthImg(detailFragment.mBigImgUrls[index], null,
        detailFragment.llImgContainer3.getChildAt(index - 6),
        detailFragment.fixedWidth2, index);
  }
}
