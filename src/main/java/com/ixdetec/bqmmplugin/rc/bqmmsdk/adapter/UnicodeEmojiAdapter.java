package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * One page (7 by 3) of the system's unicode emojis: each cell the emoji's characters (its code);
 * the cell of code "delete_flag" is the delete key.
 */
public class UnicodeEmojiAdapter extends SmallEmojiAdapter {

    public UnicodeEmojiAdapter(Context context, List<Emoji> emojis) {
        super(context, emojis);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Emoji emoji = getItem(position);
        if (isDeleteKey(emoji)) {
            return deleteKey(convertView);
        }
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(36)));
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        view.setText(emoji.getEmoCode());
        return view;
    }
}
