/*
 * Stand-in for RecyclerView-FlexibleDivider's FlexibleDividerDecoration: the shared part of the
 * horizontal and vertical divider decorations (a paint of the builder's colour, the divider size,
 * and the builder that collects them). No divider is drawn after the last item.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    /** Margins at the two ends of the divider below (or beside) the item at a position. */
    public interface MarginProvider {
        int dividerLeft(int position, RecyclerView parent);

        int dividerRight(int position, RecyclerView parent);
    }

    protected final Paint paint = new Paint();
    protected final int size;

    protected FlexibleDividerDecoration(Builder builder) {
        paint.setColor(builder.color);
        size = builder.size;
    }

    /** Whether a divider follows this child: every item but the last one has one. */
    protected boolean hasDivider(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    public static class Builder<T extends Builder> {
        protected final Context context;
        protected final Resources resources;
        int color = Color.LTGRAY;
        int size = 2;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
        }

        @SuppressWarnings("unchecked")
        public T color(int color) {
            this.color = color;
            return (T) this;
        }

        public T colorResId(int colorId) {
            return color(ContextCompat.getColor(context, colorId));
        }

        @SuppressWarnings("unchecked")
        public T size(int size) {
            this.size = size;
            return (T) this;
        }

        public T sizeResId(int sizeId) {
            return size(resources.getDimensionPixelSize(sizeId));
        }
    }
}
