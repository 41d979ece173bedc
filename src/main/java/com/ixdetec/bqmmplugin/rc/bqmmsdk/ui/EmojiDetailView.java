package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.DownloadButton;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiTextView2;

/**
 * The view of an emoji's landing page, built in code: the title bar (its tag maps names to ids), a
 * web view for a web page (hidden until used), the loading layout with its progress bar, and the
 * content: the sticker itself, then its package (cover, name, intro, promotion badge and download
 * button), which opens the package when clicked.
 */
public class EmojiDetailView extends LinearLayout {

    public final View titleView;
    public final WebView webView;
    public final RelativeLayout loadingLayout;
    public final ProgressBar progressBar;
    public final RelativeLayout contentLayout;
    public final EmojiTextView2 stickerView;
    public final LinearLayout packageInfoView;
    public final LinearLayout packageClickArea;
    public final ImageView coverImage;
    public final TextView nameText;
    public final TextView introText;
    public final ImageView promotionBadge;
    public final DownloadButton downloadButton;

    public EmojiDetailView(Activity activity) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(0xffffffff);
        titleView = ErrorLayoutFactory.createTitleView(activity);
        addView(titleView);

        webView = new WebView(activity);
        webView.setVisibility(GONE);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        loadingLayout = new RelativeLayout(activity);
        progressBar = new ProgressBar(activity);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingLayout.addView(progressBar, center);
        addView(loadingLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentLayout = new RelativeLayout(activity);
        contentLayout.setVisibility(GONE);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtils.dip2px(16);
        content.setPadding(padding, padding, padding, padding);
        stickerView = new EmojiTextView2(activity);
        stickerView.setGravity(Gravity.CENTER);
        content.addView(stickerView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        packageInfoView = new LinearLayout(activity);
        packageInfoView.setOrientation(HORIZONTAL);
        packageInfoView.setGravity(Gravity.CENTER_VERTICAL);
        packageInfoView.setPadding(0, padding, 0, 0);
        packageClickArea = new LinearLayout(activity);
        packageClickArea.setOrientation(HORIZONTAL);
        packageClickArea.setGravity(Gravity.CENTER_VERTICAL);
        packageClickArea.setClickable(true);
        coverImage = new ImageView(activity);
        int size = DensityUtils.dip2px(56);
        packageClickArea.addView(coverImage, new LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(VERTICAL);
        texts.setPadding(padding / 2, 0, padding / 2, 0);
        nameText = new TextView(activity);
        nameText.setTextColor(0xff333333);
        texts.addView(nameText);
        introText = new TextView(activity);
        introText.setTextColor(0xff999999);
        introText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        texts.addView(introText);
        packageClickArea.addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        promotionBadge = new ImageView(activity);
        promotionBadge.setVisibility(GONE);
        packageClickArea.addView(promotionBadge);
        packageInfoView.addView(packageClickArea, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        downloadButton = new DownloadButton(activity);
        downloadButton.setGravity(Gravity.CENTER);
        packageInfoView.addView(downloadButton, new LayoutParams(DensityUtils.dip2px(72), DensityUtils.dip2px(30)));
        content.addView(packageInfoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentLayout.addView(content, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
