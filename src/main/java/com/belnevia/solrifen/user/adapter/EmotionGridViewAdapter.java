package com.belnevia.solrifen.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belnevia.solrifen.R;

import java.util.List;
import java.util.Map;

import unnamed.EmojiResourceUtils;

/**
 * One page of the emoji keyboard: the page's emoji names as square icons, followed by a delete
 * key as the last cell (getItem of the delete key is null).
 */
public class EmotionGridViewAdapter extends BaseAdapter {
    public Context context;
    public List<String> emotionNames;
    public int itemWidth;
    public Map<String, Integer> emojiMap;

    public EmotionGridViewAdapter(Context context, List<String> emotionNames, int itemWidth) {
        this.context = context;
        this.emotionNames = emotionNames;
        this.itemWidth = itemWidth;
        this.emojiMap = EmojiResourceUtils.buildEmojiMap();
    }

    @Override
    public int getCount() {
        return emotionNames.size() + 1;
    }

    @Override
    public String getItem(int position) {
        return position < emotionNames.size() ? emotionNames.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = (ImageView) convertView;
        if (imageView == null) {
            imageView = new ImageView(context);
            imageView.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        }
        if (position == getCount() - 1) {
            imageView.setImageResource(R.drawable.emotion_delete);
        } else {
            Integer resId = emojiMap.get(emotionNames.get(position));
            imageView.setImageResource(resId != null ? resId : R.drawable.emoji_placeholder);
        }
        return imageView;
    }
}
