package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;

import java.util.List;

/**
 * One page (7 by 3) of small emojis: each cell their image; the cell of code "delete_flag" is the
 * delete key.
 */
public class SmallEmojiAdapter extends BaseAdapter {

    protected final Context context;
    protected final List<Emoji> emojis;

    public SmallEmojiAdapter(Context context, List<Emoji> emojis) {
        this.context = context;
        this.emojis = emojis;
    }

    @Override
    public int getCount() {
        return emojis == null ? 0 : emojis.size();
    }

    @Override
    public Emoji getItem(int position) {
        return emojis.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    protected static boolean isDeleteKey(Emoji emoji) {
        return "delete_flag".equals(emoji.getEmoCode());
    }

    /** An image cell of the page (the recycled one when it is an image). */
    private ImageView imageCell(View convertView) {
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(36)));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return view;
    }

    protected View deleteKey(View convertView) {
        ImageView view = imageCell(convertView);
        view.setImageDrawable(ResourceUtils.getDrawable("bqmm_emoji_delete", (Drawable) null));
        return view;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (isDeleteKey(getItem(position))) {
            return deleteKey(convertView);
        }
        ImageView view = imageCell(convertView);
        view.setImageDrawable(null);
        EmojiGridAdapter.showImage(view, getItem(position));
        return view;
    }
}
