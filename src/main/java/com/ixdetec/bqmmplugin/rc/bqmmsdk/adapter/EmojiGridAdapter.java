package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DrawableLoader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.StickerItemView;

import java.io.File;
import java.util.List;

/**
 * One page of big emojis (stickers): each cell shows the emoji's image and its text. An emoji
 * whose image is on disk has its position as id; one still to load has id -1, and a click on it
 * loads the image again (handleItemClick).
 */
public class EmojiGridAdapter extends BaseAdapter {

    protected final List<Emoji> emojis;

    public EmojiGridAdapter(List<Emoji> emojis) {
        this.emojis = emojis;
    }

    public EmojiGridAdapter(Context context, List<Emoji> emojis) {
        this(emojis);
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
        return isOnDisk(getItem(position)) ? position : -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StickerItemView view = convertView instanceof StickerItemView
                ? (StickerItemView) convertView : new StickerItemView(parent.getContext());
        Emoji emoji = getItem(position);
        view.setText(emoji.getEmoText());
        view.getLoadingIndicator().setVisibility(View.GONE);
        view.getStickerView().setVisibility(View.VISIBLE);
        showImage(view.getStickerView(), emoji);
        return view;
    }

    /** Loads the image of a cell whose image was not there yet. */
    public void handleItemClick(int position, StickerItemView view) {
        view.showLoading();
        final StickerItemView itemView = view;
        // Loaded or not, the loading indicator gives way to the sticker view.
        Runnable done = new Runnable() {
            @Override
            public void run() {
                itemView.getLoadingIndicator().setVisibility(View.GONE);
                itemView.getStickerView().setVisibility(View.VISIBLE);
            }
        };
        DrawableLoader.createRequest(view.getStickerView())
                .setSuccessCallback(done)
                .setFailureCallback(done)
                .load((Object) imageUrl(getItem(position)));
    }

    static boolean isOnDisk(Emoji emoji) {
        return emoji.getPathofThumb() != null && new File(emoji.getPathofThumb()).exists();
    }

    static String imageUrl(Emoji emoji) {
        return TextUtils.isEmpty(emoji.getThumbail()) ? emoji.getMainImage() : emoji.getThumbail();
    }

    /** The emoji's thumbnail from disk when it is there, else from its url. */
    static void showImage(ImageView view, Emoji emoji) {
        if (isOnDisk(emoji)) {
            view.setImageBitmap(BitmapFactory.decodeFile(emoji.getPathofThumb()));
        } else if (imageUrl(emoji) != null) {
            DrawableLoader.createRequest(view).load((Object) imageUrl(emoji));
        }
    }
}
