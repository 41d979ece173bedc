/*
 * Extends GridView so that a press-and-drag gesture can move a checked cell across items and
 * report each new cell to a listener. ACTION_DOWN records the touch point and the cell under it
 * without notifying anyone. beginDrag, when edit mode is on, turns dragging on and stops parents
 * from intercepting. Each later move onto a different cell updates checkedPosition and calls the
 * listener, and UP or CANCEL ends the drag with a -1 report. Every event still goes on to
 * GridView's own handling.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * GridView that reports the position under the finger while dragging.
 */
public class EmojiGridView extends GridView {

    public interface OnCheckChangeListener {
        void onPositionChecked(int position);
    }

    public int checkedPosition;

    public int mDownX = -1;
    public int mDownY = -1;
    public boolean dragging = false;
    public boolean editModeEnabled = true;

    public int pointerId = MotionEvent.INVALID_POINTER_ID;

    public OnCheckChangeListener listener;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asking for an AT_MOST height of Integer.MAX_VALUE >> 2, which fits in the measure spec's
        // size bits, lets the grid measure tall enough for all its rows rather than a bounded
        // viewport.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    public EmojiGridView(Context context) {
        super(context);
    }

    private void resetDrag() {
        dragging = false;

        if (listener != null) {
            // -1 is the same value pointToPosition returns for no cell, so the listener learns
            // that nothing is checked any more.
            listener.onPositionChecked(-1);
        }
    }

    public void beginDrag(int position) {
        if (!isEditModeEnabled()) {
            return;
        }
        // Keeps scrolling parents from taking over the following MOVE events, which are what drive
        // the check updates.
        requestDisallowInterceptTouchEvent(true);
        dragging = true;
    }

    @Override
    @SuppressLint({ "ClickableViewAccessibility", "NewApi" })
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                pointerId = ev.getPointerId(0);

                if (isEnabled()) {
                    // 保证手指落下时mLastMotionPosition必定是正确的
                    layoutChildren();
                    checkedPosition = pointToPosition(mDownX, mDownY);
                } else {
                    if (!isEnabled()) {
                        // Returning false on DOWN while disabled means the grid takes no part in
                        // the rest of this gesture.
                        return false;
                    }
                }

                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (pointerId == MotionEvent.INVALID_POINTER_ID) {
                    break;
                }
                mDownX = (int) ev.getX();
                mDownY = (int) ev.getY();
                int position = pointToPosition(mDownX, mDownY);

                // Only cell changes during a drag are reported. A move that stays in the same
                // cell, or that comes before beginDrag, just updates the coordinates.
                if (dragging && position != checkedPosition) {
                    checkedPosition = position;
                    if (listener != null) {
                        listener.onPositionChecked(checkedPosition);
                    }
                }

                break;
            }
            case MotionEvent.ACTION_UP:{
                resetDrag();
                break;
        	}
            case MotionEvent.ACTION_CANCEL: {
                resetDrag();
                break;
            }
        }

        return super.onTouchEvent(ev);
    }

    public void setCheckedPosition(int position) {
        checkedPosition = position;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener listener) {
        this.listener = listener;
    }

    public void setmIsEditModeEnabled(boolean mIsEditModeEnabled) {
        this.editModeEnabled = mIsEditModeEnabled;
    }

    public boolean isEditModeEnabled() {
        return editModeEnabled;
    }
}
