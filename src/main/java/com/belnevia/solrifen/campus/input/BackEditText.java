package com.belnevia.solrifen.campus.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * The input bar's text field: a back press while it holds the keyboard is told to the BackListener
 * (the input holders then close the bar) before the system handles it.
 */
public class BackEditText extends EditText {

    public interface BackListener {
        void back();
    }

    private BackListener mBackListener;

    public BackEditText(Context context) {
        super(context);
    }

    public BackEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener backListener) {
        mBackListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && mBackListener != null) {
            mBackListener.back();
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
