/*
 * Image load target that fills one fixed-width image slot of the detail fragment, whether the load
 * succeeds or fails. It passes the URL at index finalI, the loaded drawable or null, and child
 * finalI - 3 of the second image container.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class FixedWidthImageTarget extends SimpleTarget<Drawable> {

  public final TaoDetailFragment detailFragment;
  public final int finalI;

  public FixedWidthImageTarget(TaoDetailFragment detailFragment, int i) {
    this.detailFragment = detailFragment;
    this.finalI = i;
  }

  @Override public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
    // Container children start at image index 3: finalI 3 fills child 0, and finalI 5 fills child
    // 2.
    detailFragment.fillFixedWidthImg(detailFragment.mBigImgUrls[finalI], resource,
        detailFragment.llImgContainer2.getChildAt(finalI - 3), detailFragment.fixedWidth2, finalI);
  }

  @Override public void onLoadFailed(@Nullable Drawable errorDrawable) {
    // On failure null replaces the drawable, so the slot is still filled and laid out.
    detailFragment.fillFixedWidthImg(detailFragment.mBigImgUrls[finalI], null,
        detailFragment.llImgContainer2.getChildAt(finalI - 3), detailFragment.fixedWidth2, finalI);
  }
}
