package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Map;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.ErrorLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLayout;

/**
 * Builds the emoji store's views in code (see KeyboardViewFactory for the named-children form):
 * the title bars, the store list with its banner, and the loading/empty view.
 */
public final class ErrorLayoutFactory {

    private ErrorLayoutFactory() {
    }

    /**
     * The loading/empty view's content.
     */
    public static View create(Context context) {
        return KeyboardViewFactory.build(context, "errorLayoutImageView", ImageView.class,
                "errorLayoutProgress", ProgressBar.class, "errorLayoutTextView", TextView.class);
    }

    /**
     * A screen's title bar with a back button.
     */
    public static View create(android.app.Activity activity) {
        return KeyboardViewFactory.build(activity, "titleViewButtonBack", LinearLayout.class, "titleViewTextViewText", TextView.class);
    }

    public static View createTitleView(android.app.Activity activity) {
        return KeyboardViewFactory.build(activity, "titleViewButtonBack", LinearLayout.class, "titleViewTextViewText", TextView.class,
                "titleViewTextViewSort", TextView.class);
    }

    /**
     * The store list: its title bar (back, title, add; a view of its own, under "storeListViewTitleView"),
     * then the empty and failed views and the list.
     */
    @SuppressWarnings("unchecked")
    public static View createStoreListView(android.app.Activity activity) {
        View title = KeyboardViewFactory.build(activity, "titleViewButtonBack", LinearLayout.class, "titleViewTextViewText", TextView.class,
                "titleViewImageViewAdd", ImageView.class);
        View root = KeyboardViewFactory.build(activity, "storeListEmptyLayout", ErrorLayout.class,
                "storeListFailedlLoadLayout", FailedLayout.class, "storeListExpandableListView", ExpandableListView.class);
        title.setId(View.generateViewId());
        ((LinearLayout) root).addView(title, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ((Map<String, Integer>) root.getTag()).put("storeListViewTitleView", title.getId());
        return root;
    }

    public static View createBannerView(android.app.Activity activity) {
        return KeyboardViewFactory.build(activity, "bannerViewPager", ViewPager.class, "bannerRadioGroupPoints", RadioGroup.class,
                "bannerImageViewError", ImageView.class, "bannerTextViewText", TextView.class);
    }
}
