package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.app.Activity;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.drag.DragListView;

/**
 * The view of the package sort screen, built in code: the title bar (its tag maps names to ids),
 * a hint, and the list whose rows are dragged into order.
 */
public class SortLayout extends LinearLayout {

    public final android.view.View titleView;
    public final TextView tipText;
    public final DragListView dragListView;

    public SortLayout(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffffffff);
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleView = ErrorLayoutFactory.createTitleView(activity);
        addView(titleView);
        tipText = new TextView(activity);
        int padding = DensityUtils.dip2px(12);
        tipText.setPadding(padding, padding, padding, padding);
        tipText.setTextColor(0xff999999);
        tipText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        addView(tipText, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dragListView = new DragListView(activity);
        dragListView.setCacheColorHint(0);
        addView(dragListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
    }
}
