package com.belnevia.solrifen.plus.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Linear layout manager for a list that sits inside a scroll view: it measures the list to the
 * height of its content (wrap_content) instead of the height it is given.
 */
public class LinearLayoutWrapperManager extends LinearLayoutManager {

    public LinearLayoutWrapperManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }
}
