package com.module.basis.ui.view.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image grid: cells laid out inside the view's width, or inside its max width when smaller. */
@RunWith(RobolectricTestRunner.class)
public class MutilImageViewTest {

    @Test
    public void threeItemsInANarrowMaxWidthPutTheThirdBelowTheSecond() {
        MutilImageView grid = new MutilImageView(RuntimeEnvironment.getApplication());
        grid.setLimitWidth(302);
        grid.setAllItemNum(3);
        grid.addItems(3);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 1000, grid.getMeasuredHeight());

        ImageView second = grid.getImageViews().get(1);
        ImageView third = grid.getImageViews().get(2);
        assertEquals(second.getLeft(), third.getLeft());
        assertEquals(second.getBottom() + grid.TAB, third.getTop());
        assertEquals(grid.getMeasuredHeight(), third.getBottom());
    }
}
