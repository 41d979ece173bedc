package com.belnevia.solrifen.campus.activity.module;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 启动广告的图片：图片真正显示出来时通知回调（开始倒计时）。
 */
public class AdImageView extends AppCompatImageView {

    public interface ShowImageDrawableCallback {
        void showFinish();
    }

    public ShowImageDrawableCallback callback;

    public AdImageView(Context context) {
        super(context);
    }

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(ShowImageDrawableCallback callback) {
        this.callback = callback;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (drawable != null && callback != null) {
            callback.showFinish();
        }
    }
}
