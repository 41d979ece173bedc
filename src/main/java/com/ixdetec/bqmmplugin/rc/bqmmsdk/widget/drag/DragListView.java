package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.drag;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A list whose rows can be reordered by dragging: a long press on a row (while dragging is
 * enabled) lifts a copy of it (made by the DragViewProvider), which follows the finger; lifting the
 * finger tells the DropListener the row's old and new position.
 */
public class DragListView extends ListView {

    /** Told where a dragged row was dropped (adapter positions). */
    public interface DropListener {
        void drop(int from, int to);
    }

    /** Makes, moves and releases the floating copy of the dragged row. */
    public interface DragViewProvider {
        View createDragView(int itemIndex);

        void onDragViewMoved(View view, Point touchPoint, Point offsetPoint);

        void releaseDragView(View dragView);
    }

    private DropListener dropListener;
    private final DragViewProvider dragViewProvider = new DragItemProvider(this);
    private boolean dragEnabled;
    private View dragView;
    private int dragFrom = -1;
    private final Point touchPoint = new Point();
    private final Point offsetPoint = new Point();

    public DragListView(Context context) {
        super(context);
        setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                return startDrag(position - getHeaderViewsCount(), view);
            }
        });
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    private boolean startDrag(int position, View row) {
        if (!dragEnabled || position < 0) {
            return false;
        }
        View view = dragViewProvider.createDragView(position);
        if (view == null) {
            return false;
        }
        view.measure(MeasureSpec.makeMeasureSpec(row.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(row.getHeight(), MeasureSpec.EXACTLY));
        view.layout(0, 0, row.getWidth(), row.getHeight());
        dragView = view;
        dragFrom = position;
        offsetPoint.set(touchPoint.x - row.getLeft(), touchPoint.y - row.getTop());
        invalidate();
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        touchPoint.set((int) ev.getX(), (int) ev.getY());
        return dragView != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        touchPoint.set((int) ev.getX(), (int) ev.getY());
        if (dragView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                dragViewProvider.onDragViewMoved(dragView, touchPoint, offsetPoint);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                int to = pointToPosition(getWidth() / 2, touchPoint.y);
                if (to == INVALID_POSITION) {
                    to = touchPoint.y < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
                }
                to -= getHeaderViewsCount();
                int count = getAdapter() == null ? 0 : getAdapter().getCount() - getHeaderViewsCount() - getFooterViewsCount();
                to = Math.max(0, Math.min(to, count - 1));
                int from = dragFrom;
                endDrag();
                if (dropListener != null) {
                    dropListener.drop(from, to);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag();
                break;
        }
        return true;
    }

    private void endDrag() {
        View view = dragView;
        dragView = null;
        dragFrom = -1;
        dragViewProvider.releaseDragView(view);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dragView != null) {
            canvas.save();
            canvas.translate(0, touchPoint.y - offsetPoint.y);
            dragView.draw(canvas);
            canvas.restore();
        }
    }
}
