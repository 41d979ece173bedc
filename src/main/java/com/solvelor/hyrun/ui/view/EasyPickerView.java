package com.solvelor.hyrun.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A single-column wheel: the items are drawn one above the other around the current one, a
 * vertical drag moves the current index, and moveTo sets it.
 */
public class EasyPickerView extends View {

    private final List<String> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int curIndex;
    private float lastY;
    private float dragOffset;

    public EasyPickerView(Context context) {
        this(context, null);
    }

    public EasyPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        curIndex = 0;
        invalidate();
    }

    public int getCurIndex() {
        return curIndex;
    }

    public void moveTo(int index) {
        if (index >= 0 && index < dataList.size()) {
            curIndex = index;
            invalidate();
        }
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (dragOffset / itemHeight());
                if (steps != 0) {
                    moveTo(Math.max(0, Math.min(dataList.size() - 1, curIndex + steps)));
                    dragOffset -= steps * itemHeight();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        for (int i = 0; i < dataList.size(); i++) {
            float y = centerY + (i - curIndex) * itemHeight();
            if (y < -itemHeight() || y > getHeight() + itemHeight()) {
                continue;
            }
            paint.setColor(i == curIndex ? Color.BLACK : Color.GRAY);
            canvas.drawText(dataList.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }
}
