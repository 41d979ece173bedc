/*
 * Shows a row of overlapping circular avatars in a horizontal scroller. init rebuilds a
 * RelativeLayout of imageMaxCount CircleImageViews, each shifted right by imageSize minus the
 * overlap, and keeps them in imageViewList. The overloads that take a list resize the row to that
 * list, rebuild it and load one URL per view, and the chat overload also keeps the listener.
 * Clicks on the row go to a listener object created with this view. The ShowAvatarListener
 * overload keeps the current views, hides all of them and lets the caller choose which to show.
 */
package com.belnevia.solrifen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.listener.OnChatClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import unnamed.HeadLayoutClickListener;
import unnamed.ImageLoader4;

/**
 * 头像列表
 */

public class HeadLayout extends HorizontalScrollView {
    //图片大小
    public int imageSize = Math.round(UIUtils.dip2px(30));
    //最多图片数
    public int imageMaxCount = 5;
    //图片重叠率
    public float imageOffset = 0.3f;

    public Context context;

    public OnChatClickListener listener;

    public List<ImageView> imageViewList;

    public HeadLayout(Context context) {
        this(context, null);
    }

    public HeadLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HeadLayout);
        imageMaxCount = a.getInt(R.styleable.HeadLayout_imageMaxCount, imageMaxCount);
        imageSize = (int) a.getDimension(R.styleable.HeadLayout_imageSize, imageSize);
        imageOffset = a.getFloat(R.styleable.HeadLayout_imageOffset, imageOffset);
        // Values above 1 are capped at 1, which would place every avatar at the same x.
        imageOffset = imageOffset > 1 ? 1 : imageOffset;
        a.recycle();
        init();
    }

    private void init() {
        // Clears the previous row so that repeated calls replace it instead of stacking a second
        // one.
        removeAllViews();
        setHorizontalScrollBarEnabled(false);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // offset becomes the step between avatars. With imageSize 90 px and imageOffset 0.3, 27 px
        // overlap and 90-27=63 px separate the left edges, giving margins 0, 63, 126, 189 and 252
        // for five images.
        int offset = (int) (imageSize * imageOffset);
        offset = imageSize - offset;
        imageViewList = new ArrayList<>(imageMaxCount);
        // Counting down gives imageViewList index k the margin offset*k, so index 0 sits leftmost
        // and each later view is added on top of the one before.
        for (int i = imageMaxCount - 1; i >= 0; i--) {
            CircleImageView imageView = new CircleImageView(context);
            imageView.setId(imageView.hashCode() + i);
            imageView.setBorderColor(UIUtils.getColor(R.color.white));
            imageView.setBorderWidth(UIUtils.dip2px(1));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(imageSize, imageSize);
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.setMargins(offset * (imageMaxCount - 1 - i), 0, 0, 0);
            relativeLayout.addView(imageView, params);
            imageViewList.add(imageView);
        }
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        addView(relativeLayout);
        relativeLayout.setOnClickListener(new HeadLayoutClickListener(this));
    }

    /**
     * 头像+聊天
     */
    public void setAvatarListListener(List<String> imageStringList, OnChatClickListener listener) {
        if (imageStringList == null) {
            return;
        }
        this.listener = listener;
        // The row is resized to the list, so an empty list removes all avatars, while a null list
        // returns early with the old row left as it was.
        imageMaxCount = imageStringList.size();
        init();
        for (int i = 0; i < imageMaxCount; i++) {
            // URL i goes to view imageMaxCount-i-1, so the first URL lands on the rightmost,
            // topmost avatar; across the loop every index is made visible.
            ImageLoader4.loadAvatarImage(imageStringList.get(i),
                    imageViewList.get(imageMaxCount - i - 1), "");
            imageViewList.get(i).setVisibility(VISIBLE);
        }
    }

    /**
     * 头像
     */
    public void setAvatarListListener(List<String> imageStringList) {
        if (imageStringList == null) {
            return;
        }
        imageMaxCount = imageStringList.size();
        init();
        for (int i = 0; i < imageMaxCount; i++) {
            ImageLoader4.loadAvatarImage(imageStringList.get(i), imageViewList.get(imageMaxCount - i - 1), "");
            imageViewList.get(i).setVisibility(VISIBLE);
        }
    }

    public void setAvatarListListener(ShowAvatarListener listener) {
        // Works on the views from the last init without resizing the row.
        hideAllImageView();
        listener.showImageView(imageViewList);
    }

    public interface ShowAvatarListener {
        void showImageView(List<ImageView> ImageViewList);
    }

    private void hideAllImageView() {
        for (ImageView iv : imageViewList) {
            iv.setVisibility(GONE);
        }
    }

}
