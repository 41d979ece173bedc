package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.Map;

import com.belnevia.solrifen.plus.widget.WordImageView;
import com.ixdetec.bqmmplugin.R;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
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
        return titleBar(KeyboardViewFactory.build(activity, "titleViewButtonBack", LinearLayout.class, "titleViewTextViewText", TextView.class));
    }

    public static View createTitleView(android.app.Activity activity) {
        return titleBar(KeyboardViewFactory.build(activity, "titleViewButtonBack", LinearLayout.class, "titleViewTextViewText", TextView.class,
                "titleViewTextViewSort", TextView.class));
    }

    /**
     * Lays a built title view out as one row: the back button (with its word), the title taking
     * the free width, then the other actions.
     */
    private static View titleBar(View title) {
        LinearLayout row = (LinearLayout) title;
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(DensityUtils.dip2px(48));
        row.setBackgroundColor(0xfff7f7f7);
        int padding = DensityUtils.dip2px(12);
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            child.setPadding(padding, padding, padding, padding);
            child.setLayoutParams(new LinearLayout.LayoutParams(i == 1 ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, i == 1 ? 1 : 0));
        }
        TextView back = new TextView(title.getContext());
        back.setText("返回");
        back.setTextColor(0xff1e88e5);
        ((LinearLayout) row.getChildAt(0)).addView(back);
        ((TextView) row.getChildAt(1)).setGravity(Gravity.CENTER);
        ((TextView) row.getChildAt(1)).setTextColor(0xff333333);
        return title;
    }

    /**
     * The store list: its title bar (back, title, add; a view of its own, under "storeListViewTitleView"),
     * then the empty and failed views and the list.
     */
    @SuppressWarnings("unchecked")
    public static View createStoreListView(android.app.Activity activity) {
        View title = titleBar(KeyboardViewFactory.build(activity, "titleViewButtonBack", LinearLayout.class, "titleViewTextViewText", TextView.class,
                "titleViewImageViewAdd", WordImageView.class));
        ImageView add = (ImageView) ((LinearLayout) title).getChildAt(2);
        add.setImageResource(R.drawable.app_add);
        add.setContentDescription("我的表情");
        add.getLayoutParams().width = DensityUtils.dip2px(64);
        View root = KeyboardViewFactory.build(activity, "storeListEmptyLayout", ErrorLayout.class,
                "storeListFailedlLoadLayout", FailedLayout.class, "storeListExpandableListView", ExpandableListView.class);
        title.setId(View.generateViewId());
        ((LinearLayout) root).addView(title, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        ((Map<String, Integer>) root.getTag()).put("storeListViewTitleView", title.getId());
        // The group rows show their names only, as in the author's list.
        ((ExpandableListView) root.findViewById(((Map<String, Integer>) root.getTag()).get("storeListExpandableListView"))).setGroupIndicator(null);
        return root;
    }

    /**
     * The store list's header: a list header has no free height to share, so the pager has a height of its own; its page dots run side by side under it.
     */
    @SuppressWarnings("unchecked")
    public static View createBannerView(android.app.Activity activity) {
        View banner = KeyboardViewFactory.build(activity, "bannerViewPager", ViewPager.class, "bannerRadioGroupPoints", RadioGroup.class,
                "bannerImageViewError", ImageView.class, "bannerTextViewText", TextView.class);
        banner.findViewById(((Map<String, Integer>) banner.getTag()).get("bannerViewPager"))
                .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(160)));
        RadioGroup points = (RadioGroup) banner.findViewById(((Map<String, Integer>) banner.getTag()).get("bannerRadioGroupPoints"));
        points.setOrientation(LinearLayout.HORIZONTAL);
        points.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        return banner;
    }
}
