package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.FailedLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiGridView;

/**
 * The view of a package's detail screen, built in code: the title bar (its tag maps names to ids),
 * the retry header shown when loading failed, then, scrolling, the banner, name, intro, download
 * button, the grid of emojis, the author (icon and name), the copyright and the link to the service
 * declaration.
 */
public class DetailLayout extends LinearLayout {

    public final View titleView;
    public final FailedLayout headerView;
    public final ImageView bannerView;
    public final TextView nameView;
    public final TextView introView;
    public final DownloadButton downloadButton;
    public final EmojiGridView gridView;
    public final LinearLayout authorView;
    public final ImageView authorIconView;
    public final TextView authorNameView;
    public final TextView copyrightView;
    public final TextView declarationView;

    public DetailLayout(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffffffff);
        titleView = ErrorLayoutFactory.createTitleView(activity);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerView = new FailedLayout(activity);
        headerView.setVisibility(GONE);
        addView(headerView);

        ScrollView scrollView = new ScrollView(activity);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(VERTICAL);
        scrollView.addView(content);
        addView(scrollView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        int padding = DensityUtils.dip2px(12);

        bannerView = new ImageView(activity);
        bannerView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        content.addView(bannerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(160)));

        LinearLayout info = new LinearLayout(activity);
        info.setOrientation(HORIZONTAL);
        info.setGravity(Gravity.CENTER_VERTICAL);
        info.setPadding(padding, padding, padding, padding);
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(VERTICAL);
        nameView = new TextView(activity);
        nameView.setTextColor(0xff333333);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(nameView);
        introView = new TextView(activity);
        introView.setTextColor(0xff999999);
        introView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        texts.addView(introView);
        info.addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        downloadButton = new DownloadButton(activity);
        downloadButton.setGravity(Gravity.CENTER);
        info.addView(downloadButton, new LayoutParams(DensityUtils.dip2px(72), DensityUtils.dip2px(30)));
        content.addView(info);

        gridView = new EmojiGridView(activity);
        gridView.setPadding(padding, 0, padding, 0);
        content.addView(gridView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        authorView = new LinearLayout(activity);
        authorView.setOrientation(HORIZONTAL);
        authorView.setGravity(Gravity.CENTER_VERTICAL);
        authorView.setPadding(padding, padding, padding, padding);
        authorView.setClickable(true);
        authorView.setVisibility(GONE);
        authorIconView = new ImageView(activity);
        int iconSize = DensityUtils.dip2px(36);
        authorView.addView(authorIconView, new LayoutParams(iconSize, iconSize));
        authorNameView = new TextView(activity);
        authorNameView.setPadding(padding, 0, 0, 0);
        authorNameView.setTextColor(0xff333333);
        authorView.addView(authorNameView);
        content.addView(authorView);

        copyrightView = new TextView(activity);
        copyrightView.setGravity(Gravity.CENTER);
        copyrightView.setTextColor(0xffbcbcbc);
        copyrightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        content.addView(copyrightView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        declarationView = new TextView(activity);
        declarationView.setGravity(Gravity.CENTER);
        declarationView.setPadding(0, padding / 2, 0, padding);
        declarationView.setTextColor(0xff36cab6);
        declarationView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        declarationView.setText("服务声明");
        content.addView(declarationView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Shows the package's author: icon (url) and name. */
    public void setAuthor(String iconUrl, String name) {
        authorView.setVisibility(VISIBLE);
        authorNameView.setText(name);
        if (iconUrl != null) {
            DrawableLoader.createRequest(authorIconView).load((Object) iconUrl);
        }
    }
}
