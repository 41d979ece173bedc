package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.PagerSlidingTabStrip;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.GifMovieView;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the emoji keyboard's views in code. Each view is a vertical layout of named children;
 * its tag is a Map from each child's name to its view id, which the keyboard's pages look up.
 */
public final class KeyboardViewFactory {

    private KeyboardViewFactory() {
    }

    /**
     * A vertical layout of the given children (name, class; a ViewPager takes the free height),
     * tagged with the map of their names to ids.
     */
    static View build(Context context, Object... children) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Map<String, Integer> ids = new HashMap<>();
        for (int i = 0; i + 1 < children.length; i += 2) {
            View child = create(context, (Class<?>) children[i + 1]);
            child.setId(View.generateViewId());
            ids.put((String) children[i], child.getId());
            boolean fills = child instanceof ViewPager || child instanceof android.webkit.WebView
                    || child instanceof android.widget.ExpandableListView;
            root.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    fills ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT, fills ? 1 : 0));
        }
        root.setTag(ids);
        return root;
    }

    private static View create(Context context, Class<?> type) {
        try {
            Constructor<?> constructor = type.getConstructor(Context.class);
            return (View) constructor.newInstance(context);
        } catch (Exception e) {
            throw new IllegalStateException("cannot build " + type.getName(), e);
        }
    }

    public static View createKeyboardView(Context context, boolean searchGifEnabled) {
        View view = build(context,
                "pagerSlidingTabStrip", PagerSlidingTabStrip.class,
                "keyboardImageViewEmojiNew", ImageView.class,
                "keyboardButtonStore", RelativeLayout.class,
                "SearchGifButton", RelativeLayout.class,
                "keyboardParentViewPager", ViewPager.class);
        @SuppressWarnings("unchecked")
        Map<String, Integer> ids = (Map<String, Integer>) view.getTag();
        view.findViewById(ids.get("SearchGifButton")).setVisibility(searchGifEnabled ? View.VISIBLE : View.GONE);
        return view;
    }

    public static View createTabView(Context context) {
        return build(context, "fragmentChildViewPager", ViewPager.class, "fragmentRadioGroup", LinearLayout.class);
    }

    public static View createRecommendItemView(Context context) {
        return build(context, "recommendImageView", ImageView.class, "recommendTextViewName", TextView.class,
                "recommendButtonDownLoad", DownloadButton.class);
    }

    public static View createRecommendPageView(Context context) {
        return createRecommendItemView(context);
    }

    public static View createFragmentView(Context context) {
        return build(context, "fragmentChildViewPager", ViewPager.class, "fragmentRadioGroup", LinearLayout.class,
                "defaultEmojiGifMovieView", GifMovieView.class, "defaultFragmentErrorLayout", FailedLayout.class);
    }

    public static View createFaceView(Context context) {
        return build(context, "fragmentChildViewPager", ViewPager.class, "fragmentRadioGroup", LinearLayout.class,
                "fragmentPreloadLinearLayout", LinearLayout.class, "fragmentTextViewPreloadName", TextView.class,
                "fragmentButtonPreloadDownLoad", DownloadButton.class);
    }

    public static View createFacePageView(Context context) {
        return createTabView(context);
    }

    public static View createPageView(Context context) {
        return createTabView(context);
    }

}
