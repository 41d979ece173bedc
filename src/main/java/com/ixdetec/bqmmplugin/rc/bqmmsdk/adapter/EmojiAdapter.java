package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * The emojis of a package's detail screen: small emojis (isFace) as images only, big ones as
 * image and text.
 */
public class EmojiAdapter extends EmojiGridAdapter {

    private final Context context;
    private final boolean isFace;

    public EmojiAdapter(List<Emoji> emojis, Context context, boolean isFace) {
        super(emojis);
        this.context = context;
        this.isFace = isFace;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (!isFace) {
            return super.getView(position, convertView, parent);
        }
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(48)));
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setImageDrawable(null);
        showImage(view, getItem(position));
        return view;
    }
}
