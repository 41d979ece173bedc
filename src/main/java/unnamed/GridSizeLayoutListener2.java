/*
 * Sizes the image grid's cells once the grid has a real width. On each global layout pass it
 * records the grid's width and height on the fragment. When the width is positive, it derives a
 * column count and a column width from the image_size and space_size dimensions and gives that
 * width to the adapter. It then unregisters itself, so the sizing runs once.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.ixrofen.apppickimagev3.ui.MultiImageSelectorFragment;
import com.module.basis.R;

public class GridSizeLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MultiImageSelectorFragment fragment;

    public GridSizeLayoutListener2(MultiImageSelectorFragment fragment) {
        this.fragment = fragment;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressWarnings("deprecation")
    @Override
    public void onGlobalLayout() {
        final int width = fragment.mGridView.getWidth();
        final int height = fragment.mGridView.getHeight();

        fragment.mGridWidth = width;
        fragment.mGridHeight = height;
        if (width <= 0) {
            // Not measured yet; keep listening until the grid has a real width.
            return;
        }

        int desireSize = fragment.getResources().getDimensionPixelOffset(R.dimen.image_size);
        // Example: a width of 1080 with image_size 300 gives 3 columns. The max keeps at least one
        // column when the grid is narrower than one image.
        final int numCount = Math.max(1, width / desireSize);
        final int columnSpace =
            fragment.getResources().getDimensionPixelOffset(R.dimen.space_size);
        // The gaps between columns are subtracted before dividing: with space_size 6, (1080 - 6 *
        // 2) / 3 = 356.
        int columnWidth = (width - columnSpace * (numCount - 1)) / numCount;
        fragment.mImageAdapter.setItemSize(columnWidth);
        // removeOnGlobalLayoutListener exists from API 16, and older releases use the deprecated
        // removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fragment.mGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            fragment.mGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
