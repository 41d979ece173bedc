/*
 * Renders each UserTag as a text label whose text color and 1dp rounded border both come from the
 * tag's tagTone hex value, with black as the fallback. The list is given once in the constructor
 * and must not be null, because getCount reads its size directly. A new border drawable is built
 * on every bind.
 */
package com.belnevia.solrifen.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.UserTag;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import java.util.List;

/**
 * 个人标签适配器
 *
 */

public class UserTagsAdapter extends BaseAdapter {
    public Context mContext;
    public List<UserTag> mList;

    public UserTagsAdapter(Context mContext, List<UserTag> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public UserTag getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UserTagViewHolder viewHolder = null;
        if(convertView == null) {
            // The layout is inflated with a null parent, so the inflater does not apply layout
            // params from the root of user_tag_item.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.user_tag_item, null);
            viewHolder = new UserTagViewHolder();
            viewHolder.tagFrame = convertView.findViewById(R.id.tag_frame);
            viewHolder.tagName = convertView.findViewById(R.id.tag_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (UserTagViewHolder) convertView.getTag();
        }

        UserTag userTag = getItem(position);
        if(userTag != null) {
            int textColor;
            // tagTone is read without its leading '#', so "FF8800" becomes #FF8800. An empty tone,
            // or one that Color.parseColor rejects such as "XYZ", falls back to black.
            try {
                if(TextUtils.isEmpty(userTag.tagTone)) {
                    textColor = Color.parseColor("#000000");
                } else {
                    textColor = Color.parseColor("#" + userTag.tagTone);
                }
            } catch (IllegalArgumentException e) {
                textColor = Color.parseColor("#000000");
            }

            viewHolder.tagName.setText(userTag.name);
            viewHolder.tagName.setTextColor(textColor);
            // The frame gets only a stroke and a corner radius and no fill, so only its border is
            // drawn, in the same color as the text.
            viewHolder.tagFrame.setBackgroundDrawable(getBackgroundDrawable(textColor));
        }
        return convertView;
    }


    /**
     * 根据颜色值生成GradientDrawable
     * @param color 文字颜色
     * @return GradientDrawable
     */
    private GradientDrawable getBackgroundDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();

        //设置边框的厚度和颜色
        gradientDrawable.setStroke(UIUtils.dip2px(1), color);
        //圆角半径
        gradientDrawable.setCornerRadius(UIUtils.dip2px(4));

        return gradientDrawable;
    }

    /**
     * Kept in each row's tag so that a recycled row skips the findViewById lookups.
     */
    static class UserTagViewHolder {
        public LinearLayout tagFrame;
        public TextView tagName;
    }
}
