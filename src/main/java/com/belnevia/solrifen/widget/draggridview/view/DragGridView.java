package com.belnevia.solrifen.widget.draggridview.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.belnevia.solrifen.R;

import unnamed.DragAnimationEndListener;
import unnamed.DragRedrawListener;
import unnamed.RectEvaluator;

/**
 * 可拖动排序的网格：startDrag 后按下的条目跟着手指移动，经过别的条目时和它交换位置（由
 * DragAdapterInterface.reOrder 调整数据），松开后条目动画回到新位置。最后一项（如“添加”）
 * 在 allCanDrag 为 false 时不能拖动也不参与交换。
 */
public class DragGridView extends GridView {

    public DragAdapterInterface dragAdapter;
    public DragCallback dragCallback;
    public boolean allCanDrag = true;
    public int noDragPosition = -1;
    public boolean deleteViewVisible;

    public boolean isDrag;
    public int originPosition = -1;
    public int currentPosition = -1;
    public View selectView;
    public BitmapDrawable hoverCell;
    public Rect hoverCellCurrentBounds;
    public Rect hoverCellOriginalBounds;
    public int downX;
    public int downY;

    public DragGridView(Context context) {
        super(context);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof DragAdapterInterface) {
            dragAdapter = (DragAdapterInterface) adapter;
        }
    }

    public void setDragCallback(DragCallback dragCallback) {
        this.dragCallback = dragCallback;
    }

    public void setAllCanDrag(boolean allCanDrag) {
        this.allCanDrag = allCanDrag;
    }

    public void setNoDragPosition(int noDragPosition) {
        this.noDragPosition = noDragPosition;
    }

    public boolean isDeleteViewVisible() {
        return deleteViewVisible;
    }

    /** 删除状态下点击条目：退出删除状态 */
    public void clicked(int position) {
        deleteViewVisible = false;
        invalidateViews();
    }

    private boolean canDrag(int position) {
        if (position == INVALID_POSITION || position == noDragPosition) {
            return false;
        }
        return allCanDrag || position != getCount() - 1;
    }

    /** 开始拖动第 position 项 */
    public void startDrag(int position) {
        if (!canDrag(position)) {
            return;
        }
        selectView = getChildAt(position - getFirstVisiblePosition());
        if (selectView == null) {
            return;
        }
        isDrag = true;
        originPosition = position;
        currentPosition = position;
        hoverCell = createHoverCell(selectView);
        setItemVisibility(selectView, View.INVISIBLE);
        if (dragCallback != null) {
            dragCallback.startDrag(position);
        }
        invalidate();
    }

    private BitmapDrawable createHoverCell(View v) {
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        hoverCellOriginalBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
        hoverCellCurrentBounds = new Rect(hoverCellOriginalBounds);
        drawable.setBounds(hoverCellCurrentBounds);
        return drawable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isDrag && hoverCell != null) {
                    int dx = (int) ev.getX() - downX;
                    int dy = (int) ev.getY() - downY;
                    hoverCellCurrentBounds.offsetTo(hoverCellOriginalBounds.left + dx, hoverCellOriginalBounds.top + dy);
                    hoverCell.setBounds(hoverCellCurrentBounds);
                    swapIfNeeded(hoverCellCurrentBounds.centerX(), hoverCellCurrentBounds.centerY());
                    invalidate();
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDrag && hoverCell != null) {
                    animateBack();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void swapIfNeeded(int x, int y) {
        int target = pointToPosition(x, y);
        if (target == INVALID_POSITION || target == currentPosition || !canDrag(target)) {
            return;
        }
        if (dragAdapter != null) {
            dragAdapter.reOrder(currentPosition, target);
        }
        currentPosition = target;
        resumeView();
        if (getAdapter() instanceof BaseAdapter) {
            ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        }
        post(new Runnable() {
            @Override
            public void run() {
                View v = getChildAt(currentPosition - getFirstVisiblePosition());
                if (v != null) {
                    selectView = v;
                    setItemVisibility(v, View.INVISIBLE);
                }
            }
        });
    }

    /** 当前拖到的位置上的条目恢复显示 */
    public void resumeView() {
        if (selectView != null) {
            setItemVisibility(selectView, View.VISIBLE);
        }
    }

    /** 条目的内容（item_container，没有时整个条目）显示或隐藏 */
    private static void setItemVisibility(View item, int visibility) {
        View container = item.findViewById(R.id.item_container);
        (container != null ? container : item).setVisibility(visibility);
    }

    private void animateBack() {
        View target = getChildAt(currentPosition - getFirstVisiblePosition());
        Rect end = target == null ? hoverCellOriginalBounds
                : new Rect(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        ObjectAnimator animator = ObjectAnimator.ofObject(hoverCell, "bounds", new RectEvaluator(this), end);
        animator.addUpdateListener(new DragRedrawListener(this));
        animator.addListener(new DragAnimationEndListener(this));
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (hoverCell != null) {
            hoverCell.draw(canvas);
        }
    }
}
