package com.belnevia.solrifen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 搜索框：没有焦点且没有文字时，左边的图标和提示文字居中显示；有文字时右边的图标（drawableRight）
 * 用来清空。回车（搜索键）、获得焦点、失去焦点和清空分别回调监听。
 */
public class IconCenterEditText extends AppCompatEditText implements View.OnFocusChangeListener,
        TextView.OnEditorActionListener {

    public interface OnEditTextListener {
        void onEnterKeyAction(View view);

        void onHasFocusAction(View view);

        void onLostFocusAction(View view);
    }

    public interface OnClearTextListener {
        void onClearText();
    }

    public OnEditTextListener onEditTextListener;
    public OnClearTextListener onClearTextListener;
    public Drawable clearDrawable;

    public IconCenterEditText(Context context) {
        this(context, null);
    }

    public IconCenterEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public IconCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = getCompoundDrawables()[2];
        setOnFocusChangeListener(this);
        setOnEditorActionListener(this);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setSingleLine();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        updateClearIcon();
    }

    public void setOnEditTextListener(OnEditTextListener listener) {
        onEditTextListener = listener;
    }

    public void setOnClearTextListener(OnClearTextListener listener) {
        onClearTextListener = listener;
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = TextUtils.isEmpty(getText()) ? null : clearDrawable;
        setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], right, drawables[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (!isFocused() && TextUtils.isEmpty(getText()) && left != null) {
            CharSequence hint = getHint() == null ? "" : getHint();
            float textWidth = getPaint().measureText(hint.toString());
            float contentWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float offset = (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
            canvas.save();
            canvas.translate(Math.max(0, offset), 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - right.getIntrinsicWidth()) {
            setText("");
            if (onClearTextListener != null) {
                onClearTextListener.onClearText();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (onEditTextListener == null) {
            return;
        }
        if (hasFocus) {
            onEditTextListener.onHasFocusAction(v);
        } else {
            onEditTextListener.onLostFocusAction(v);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean enter = actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
        if (enter && onEditTextListener != null) {
            onEditTextListener.onEnterKeyAction(v);
            return true;
        }
        return false;
    }
}
