/*
 * Wraps a shared title bar so screens can configure it by chained calls. Each setter changes the
 * views at once and returns this, so build() only hands back the bar view. Text setters hide their
 * view for empty text, and image setters hide theirs for a resource id of 0 or less. The left and
 * right click setters attach to whichever view is visible at call time, so they must follow the
 * matching image or text setter.
 */
package com.solvelor.hyrun.tools;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvelor.hyrun.R;

/**
 * 通用标题
 */
public class HYRunTitleBuilder {

    public View viewTitle;
    public TextView tvTitle;
    public ImageView ivLeft;
    public TextView tvLeft;
    public ImageView ivRight;
    public TextView tvRight;
    public ImageView ivCall;

    public LinearLayout llTitle;

    public ImageView ivDwon;


    /**
     * Looks the bar up in the activity's content; the layout must contain ll_titlebar, or every
     * later lookup fails on a null view.
     */
    public HYRunTitleBuilder(Activity activity) {
        viewTitle = activity.findViewById(R.id.ll_titlebar);
        tvTitle = viewTitle.findViewById(R.id.titlebar_tv);
        ivLeft = viewTitle.findViewById(R.id.titlebar_iv_left);
        ivRight = viewTitle.findViewById(R.id.titlebar_iv_right);
        tvLeft = viewTitle.findViewById(R.id.titlebar_tv_left);
        tvRight = viewTitle.findViewById(R.id.titlebar_tv_right);
        ivCall = viewTitle.findViewById(R.id.titlebar_iv_call);
        ivDwon = viewTitle.findViewById(R.id.titlebar_iv_down);

        llTitle = viewTitle.findViewById(R.id.titlebar_ll_title);
    }

    /**
     * Same lookups, but searched under a given view, so a bar inside an inflated layout can be
     * used.
     */
    public HYRunTitleBuilder(View view) {
        viewTitle = view.findViewById(R.id.ll_titlebar);
        tvTitle = viewTitle.findViewById(R.id.titlebar_tv);
        ivLeft = viewTitle.findViewById(R.id.titlebar_iv_left);
        ivRight = viewTitle.findViewById(R.id.titlebar_iv_right);
        tvLeft = viewTitle.findViewById(R.id.titlebar_tv_left);
        tvRight = viewTitle.findViewById(R.id.titlebar_tv_right);
        ivCall = viewTitle.findViewById(R.id.titlebar_iv_call);
        ivDwon = viewTitle.findViewById(R.id.titlebar_iv_down);
        llTitle = viewTitle.findViewById(R.id.titlebar_ll_title);
    }

    public View build() {
        return viewTitle;
    }

    public HYRunTitleBuilder setTitleBgRes(int res) {
        viewTitle.setBackgroundResource(res);
        return this;
    }

    public HYRunTitleBuilder setTitleTextColor(Context context, int color) {
        // The argument is a color resource id, resolved through the context's resources, not a
        // color value.
        tvTitle.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public HYRunTitleBuilder setRightTextColor(Context context, int color) {
        tvRight.setTextColor(context.getResources().getColor(color));
        return this;
    }

    public HYRunTitleBuilder setTitleText(String text) {
        // Null or empty text hides the title; the text is still set either way.
        tvTitle.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tvTitle.setText(text);
        return this;
    }

    public HYRunTitleBuilder setLeftText(String text) {
        tvLeft.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tvLeft.setText(text);
        return this;
    }

    public HYRunTitleBuilder setRightText(String text) {
        tvRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        tvRight.setText(text);
        return this;
    }

    public HYRunTitleBuilder setLeftImage(@DrawableRes int res) {
        // A resource id of 0 or less hides the image and leaves its previous drawable in place.
        ivLeft.setVisibility(res > 0 ? View.VISIBLE : View.GONE);
        if (res > 0) {
            ivLeft.setImageResource(res);
        }
        return this;
    }

    public HYRunTitleBuilder setCallImage(@DrawableRes int res) {
        ivCall.setVisibility(res > 0 ? View.VISIBLE : View.GONE);
        if (res > 0) {
            ivCall.setImageResource(res);
        }
        return this;
    }

    public HYRunTitleBuilder setCallOnClickListener(android.view.View.OnClickListener onClickListener) {
        ivCall.setOnClickListener(onClickListener);
        return this;
    }

    public HYRunTitleBuilder setRightImage(@DrawableRes int res) {
        ivRight.setVisibility(res > 0 ? View.VISIBLE : View.GONE);
        if (res > 0) {
            ivRight.setImageResource(res);
        }
        return this;
    }

    public HYRunTitleBuilder setLeftOnClickListener(View.OnClickListener onClickListener) {
        // The image wins when both are visible; when neither is visible, the listener is dropped
        // without any error.
        if (ivLeft.getVisibility() == View.VISIBLE) {
            ivLeft.setOnClickListener(onClickListener);
        } else if (tvLeft.getVisibility() == View.VISIBLE) {
            tvLeft.setOnClickListener(onClickListener);
        }
        return this;
    }


    public HYRunTitleBuilder setRightOnClickListener(View.OnClickListener onClickListener) {
        // Same rule as the left side: a visible image first, then visible text, otherwise nothing.
        if (ivRight.getVisibility() == View.VISIBLE) {
            ivRight.setOnClickListener(onClickListener);
        } else if (tvRight.getVisibility() == View.VISIBLE) {
            tvRight.setOnClickListener(onClickListener);
        }
        return this;
    }

    /**
     * Only toggles visibility; the arrow's drawable comes from the layout.
     */
    public HYRunTitleBuilder showDwon() {
        ivDwon.setVisibility(View.VISIBLE);
        return this;
    }

    public HYRunTitleBuilder dissmissDwon() {
        ivDwon.setVisibility(View.GONE);
        return this;
    }

    /**
     * The listener covers the whole title container, not just the text.
     */
    public HYRunTitleBuilder setTitleOnClickListener(View.OnClickListener onClickListener) {
        llTitle.setOnClickListener(onClickListener);
        return this;
    }


}
