package com.belnevia.solrifen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * 放在滚动页面里的输入区：手指在多行输入框上且输入框自己还能滚动时，不让外层的滚动控件拦截，
 * 使输入框里的文字可以滚动。
 */
public class NestLinearLayout extends LinearLayout {

    public ViewGroup parentScrollview;
    public EditText editText;

    public NestLinearLayout(Context context) {
        super(context);
    }

    public NestLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NestLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setParentScrollview(ViewGroup parentScrollview) {
        this.parentScrollview = parentScrollview;
    }

    public void setEditeText(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (parentScrollview != null && editText != null) {
            boolean canScroll = editText.canScrollVertically(1) || editText.canScrollVertically(-1);
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                parentScrollview.requestDisallowInterceptTouchEvent(canScroll);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                parentScrollview.requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
