/*
 * Supplies DragListView with a floating image of a ListView row. createDragView snapshots the
 * visible row into a bitmap shown in one reused ImageView, and releaseDragView clears and recycles
 * that bitmap when the drag ends.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.drag;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

public class DragItemProvider implements DragListView.DragViewProvider {

    public ListView listView;
    public Bitmap dragBitmap;
    public int backgroundColor = Color.WHITE;
    public ImageView imageView;

    public DragItemProvider(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void onDragViewMoved(View view, Point touchPoint, Point colicPoint) {

    }

    @Override
    public void releaseDragView(View dragView) {
        ImageView iv = (ImageView) dragView;
        // The image is detached before recycling so the view never draws a recycled bitmap. This
        // needs an earlier successful createDragView, since dragBitmap is set only there.
        iv.setImageDrawable(null);
        dragBitmap.recycle();
        dragBitmap = null;
    }

    @Override
    public View createDragView(int itemIndex) {
        // Turns the item index into a position among the visible children, counting headers. For
        // example, item 5 with one header and first visible position 3 is child 3; rows scrolled
        // off screen give null.
        View itemView = listView.getChildAt(itemIndex + listView.getHeaderViewsCount() - listView.getFirstVisiblePosition());
        if (itemView == null) {
            return null;
        }
        itemView.setPressed(false);
        // Snapshot the row so the floating copy can be dragged around
        itemView.setDrawingCacheEnabled(true);
        // A copy is taken because turning the cache off on the next line discards the cached
        // bitmap.
        dragBitmap = Bitmap.createBitmap(itemView.getDrawingCache());
        itemView.setDrawingCacheEnabled(false);

        if (imageView == null) {
            imageView = new ImageView(listView.getContext());
        }
        imageView.setBackgroundColor(backgroundColor);
        imageView.setPadding(0, 0, 0, 0);
        imageView.setImageBitmap(dragBitmap);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(itemView.getWidth(), itemView.getHeight()));
        return imageView;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }
}
