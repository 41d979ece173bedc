/*
 * Stand-in for RecyclerView-FlexibleDivider's HorizontalDividerItemDecoration: draws a line of the
 * builder's colour and size below each item of a vertical list, inset by the left and right
 * margins (fixed or from a MarginProvider).
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {
    private final MarginProvider marginProvider;

    protected HorizontalDividerItemDecoration(Builder builder) {
        super(builder);
        marginProvider = builder.marginProvider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? size : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            int position = parent.getChildAdapterPosition(child);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + (int) child.getTranslationY();
            int left = parent.getPaddingLeft() + marginProvider.dividerLeft(position, parent);
            int right = parent.getWidth() - parent.getPaddingRight() - marginProvider.dividerRight(position, parent);
            c.drawRect(left, top, right, top + size, paint);
        }
    }

    public static class Builder extends FlexibleDividerDecoration.Builder<Builder> {
        MarginProvider marginProvider = margins(0, 0);

        public Builder(Context context) {
            super(context);
        }

        private static MarginProvider margins(final int left, final int right) {
            return new MarginProvider() {
                @Override
                public int dividerLeft(int position, RecyclerView parent) {
                    return left;
                }

                @Override
                public int dividerRight(int position, RecyclerView parent) {
                    return right;
                }
            };
        }

        public Builder margin(int leftMargin, int rightMargin) {
            return marginProvider(margins(leftMargin, rightMargin));
        }

        public Builder margin(int horizontalMargin) {
            return margin(horizontalMargin, horizontalMargin);
        }

        public Builder marginResId(int leftMarginId, int rightMarginId) {
            return margin(resources.getDimensionPixelSize(leftMarginId), resources.getDimensionPixelSize(rightMarginId));
        }

        public Builder marginResId(int horizontalMarginId) {
            return marginResId(horizontalMarginId, horizontalMarginId);
        }

        public Builder marginProvider(MarginProvider provider) {
            marginProvider = provider;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
