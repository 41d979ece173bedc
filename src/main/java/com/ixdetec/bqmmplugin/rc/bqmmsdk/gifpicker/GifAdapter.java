/*
 * Backs a RecyclerView with a list of BQMMGif entries, dropping any other objects it is handed.
 * Each item view is a white LinearLayout padded 5dp horizontally and 7.5dp vertically around a
 * single EmojiTextView. Binding chooses which image source to load into that view and sets a click
 * handler that passes the entry to the registered listener. addItems appends and refreshes the
 * whole list, while replaceItems clears the list first.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.gifpicker;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.BQMMGif;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiTextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GifAdapter extends RecyclerView.Adapter {
    interface OnGifClickListener{
        void onGifClick(BQMMGif gif);
    }
    public final List<BQMMGif> items = new ArrayList<>();
    public OnGifClickListener listener;
    /**
     * Takes an untyped collection and keeps only its BQMMGif elements. A null collection adds
     * nothing, but notifyDataSetChanged still runs, so even a null or all-foreign collection
     * triggers a full refresh.
     */
    public void addItems(@Nullable Collection c) {
        if(c != null) {
            for (Object o : c) {
                if (o instanceof BQMMGif) {
                    items.add((BQMMGif) o);
                }
            }
        }
        notifyDataSetChanged();
    }
    public void replaceItems(@Nullable Collection c) {
        // Clearing before addItems means replaceItems(null) leaves an empty, refreshed list.
        items.clear();
        addItems(c);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, int viewType) {
        return createItemView(parent, viewType);
    }

    @NonNull
    public GifViewHolder createItemView(final @NonNull ViewGroup parent, int viewType) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setBackgroundColor(0xffffffff);
        layout.setPadding(DensityUtils.dip2px(5), DensityUtils.dip2px(7.5f),
                DensityUtils.dip2px(5), DensityUtils.dip2px(7.5f));
        EmojiTextView gifView = new EmojiTextView(parent.getContext());
        layout.addView(gifView);
        return new GifViewHolder(layout, gifView);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemView is this adapter's only source of views and returns
        // a GifViewHolder for every viewType.
        bindItem((GifViewHolder)holder, position);
    }

    public void bindItem(final @NonNull GifViewHolder holder, int position) {
        final BQMMGif gif = items.get(position);
        // The same 80dp value is used for width and height, so every image is loaded as a square.
        int gifPx = DensityUtils.dip2px(80);
        // Sources are tried in order: gif_thumb, then thumb, then the full sticker_url. The thumb
        // branch always passes false for animation. Example: an entry with an empty gif_thumb, a
        // non-empty thumb and is_gif 1 loads the thumb as a still image.
        if(!TextUtils.isEmpty(gif.getGif_thumb())) {
            holder.gifView.loadThumb(gif.getSticker_id(), gif.getGif_thumb(), gifPx, gifPx, gif.getIs_gif() == 1);
        }
        else if(!TextUtils.isEmpty(gif.getThumb())) {
            holder.gifView.loadThumb(gif.getSticker_id(), gif.getThumb(), gifPx, gifPx, false);
        }
        else {
            holder.gifView.loadGif(gif.getSticker_id(), gif.getSticker_url(), gifPx, gifPx, gif.getIs_gif() == 1);
        }
        // A new click handler is set on every bind because views are recycled, and each handler
        // captures the gif for that position. The listener field is read at click time, so setting
        // a listener after binding still takes effect.
        holder.gifView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onGifClick(gif);
                }
            }
        });
    }

    public void setListener(OnGifClickListener listener) {
        this.listener = listener;
    }

    class GifViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public EmojiTextView gifView;
        public GifViewHolder(LinearLayout layout, EmojiTextView gifView) {
            super(layout);
            this.layout = layout;
            this.gifView = gifView;
        }
    }

}
