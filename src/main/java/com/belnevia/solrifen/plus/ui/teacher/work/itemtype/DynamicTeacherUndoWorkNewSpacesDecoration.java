/*
 * Adds vertical spacing between RecyclerView items, with the same offsets as SpacesDecoration.
 * Each item gets space pixels below it, and only position 0 also gets space above. With 20, the
 * first item sits 20 pixels down and every gap is 20.
 */
package com.belnevia.solrifen.plus.ui.teacher.work.itemtype;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DynamicTeacherUndoWorkNewSpacesDecoration extends RecyclerView.ItemDecoration {
    public int space;

    public DynamicTeacherUndoWorkNewSpacesDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = 0;
        outRect.right = 0;
        outRect.bottom = space;

        // Add top margin only for the first item
        if (parent.getChildPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
