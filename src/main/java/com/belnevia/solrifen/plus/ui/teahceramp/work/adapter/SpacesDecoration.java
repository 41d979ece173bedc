package com.belnevia.solrifen.plus.ui.teahceramp.work.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesDecoration extends RecyclerView.ItemDecoration{

    public int space;

    public SpacesDecoration(int space) {
        this.space=space;
    }
    /**
     * Every item gets space below it, and only the first item also gets space above. With space =
     * 8, the list starts with 8, then 8 between each pair of items, and never 16.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left=0;
        outRect.right=0;
        outRect.bottom=space;
        // Add top margin only for the first item to avoid double space between items
        if(parent.getChildPosition(view) == 0)
            outRect.top = space;
    }
}
