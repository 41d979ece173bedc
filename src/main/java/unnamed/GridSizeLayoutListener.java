/*
 * One-shot layout listener that sizes picture-selector grid cells once the grid has been measured.
 * It records the grid's width and height on the fragment and derives a column count and cell width
 * from dimension resources. It then hands that width to the image adapter and unregisters itself.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.ViewTreeObserver;

import com.kf5.sdk.R;
import com.belnevia.solrifen.user.activity.PictureSelectorFragment;

public class GridSizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final PictureSelectorFragment fragment;

    public GridSizeLayoutListener(PictureSelectorFragment selectorFragment) {
        this.fragment = selectorFragment;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout() {
        int gridWidth = fragment.mGridView.getWidth();
        int gridHeight = fragment.mGridView.getHeight();
        fragment.mGridWidth = gridWidth;
        fragment.mGridHeight = gridHeight;
        int imageSize = fragment.getResources().getDimensionPixelOffset(R.dimen.image_size);
        int spaceSize = fragment.getResources().getDimensionPixelOffset(R.dimen.space_size);
        if (gridWidth <= 0) {
            // Not measured yet; keep listening until the grid has a real width.
            return;
        }
        // Example: a 1080px grid with 300px images gives 3 columns; max keeps at least one column
        // when the grid is narrower than one image.
        int columnNum = Math.max(1, gridWidth / imageSize);
        // Spacing falls only between columns: with 3 columns and 10px spacing, (1080 - 20) / 3 =
        // 353px per cell, and integer division drops any remainder.
        int columnWidth = (gridWidth - spaceSize * (columnNum - 1)) / columnNum;
        fragment.mImageAdapter.setItemSize(columnWidth);
        // removeOnGlobalLayoutListener exists from Jelly Bean on, and older releases need the
        // deprecated removeGlobalOnLayoutListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            fragment.mGridView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        } else {
            fragment.mGridView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    }
}
