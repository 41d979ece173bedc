package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;

/**
 * The head of an author's page: the author's icon, name and description, one under the other.
 */
public class AuthorHeaderView extends LinearLayout {

    public final ImageView iconView;
    public final TextView nameView;
    public final TextView descriptionView;

    public AuthorHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtils.dip2px(16);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        int size = DensityUtils.dip2px(64);
        addView(iconView, new LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setTextColor(0xff333333);
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        nameView.setPadding(0, padding / 2, 0, 0);
        addView(nameView);
        descriptionView = new TextView(context);
        descriptionView.setTextColor(0xff999999);
        descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        descriptionView.setPadding(0, padding / 2, 0, 0);
        addView(descriptionView);
    }
}
