/*
 * Draws a vertical strip of index letters and reports which letter the finger is on.
 * setSortTextSize stores and sorts the letters, placing "#" last, and requests a new layout
 * because onMeasure sizes the height from the letter count. dispatchTouchEvent turns the touch
 * height into a letter index, calls the listener and shows the optional popup TextView. The
 * handler hides that popup 800 ms after the last change. onDraw reads mChoose to color the
 * selected letter.
 */
package com.belnevia.solrifen.campus.activity.chooseSchool;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import java.text.Collator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

public class SideBar extends View {
    // 显示的字符
    public String[] mSortTextSize = {"#"};
    /**
     * Empty strings and "#" sort after every other letter, and the rest follow an English
     * Collator; for example, {"#", "B", "A"} becomes {"A", "B", "#"}.
     */
    public Comparator<String> comparator = new Comparator<String>() {

        @Override
        public int compare(String lhs, String rhs) {
            if (TextUtils.isEmpty(lhs) || TextUtils.equals(lhs, "#")) {
                return 1;
            }
            if (TextUtils.isEmpty(rhs) || TextUtils.equals(rhs, "#")) {
                return -1;
            }
            if (TextUtils.equals(lhs, rhs)) {
                return 0;
            }
            return Collator.getInstance(Locale.ENGLISH).compare(lhs, rhs);
        }
    };

    // 选中之后的颜色
    public int mSelectColor;
    // 未选中的颜色
    public int mUnSelectColor;
    // 选中背景颜色
    public int mDrawSelectBgColor;
    // 是否画选中的背景
    public Boolean isDrawSelectBg;
    //是否显示可滚动之后颜色的样式
    public Boolean isScroll;
    // 选中字符下标
    public int mChoose = -1;
    public Paint paint = new Paint();
    public TextView mTextDialog;

    public OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    // 显示字符的时候
    public static final int MSG_SHOW_LETTER = 10;
    // 隐藏字符的时候
    public static final int MSG_HIDE_LETTER = 11;


    /**
     * SHOW cancels any pending HIDE before scheduling a new one, so the popup stays up while
     * letters keep changing and hides 800 ms after the last change.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_LETTER:
                    removeMessages(MSG_HIDE_LETTER);
                    if (mTextDialog != null) {
                        mTextDialog.setVisibility(View.VISIBLE);
                    }
                    sendEmptyMessageDelayed(MSG_HIDE_LETTER, 800);
                    break;
                case MSG_HIDE_LETTER:
                    if (mTextDialog != null) {
                        mTextDialog.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    };

    // 每个的高度
    public int mSingleHeight = UIUtils.dip2px(18);
    // 上下的间隔
    public int barPaddingTB = UIUtils.dip2px(15f);
    // 屏幕的宽度
    public int mScreenWidth = UIUtils.getScreenWidth();

    public SideBar(Context context) {
        this(context, null);
    }


    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Resources resource = context.getResources();
        // Field initializers such as mSingleHeight have already run before this body. Attributes
        // are read by index, and the TypedArray is recycled once they are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SideBar, defStyle, 0);
        // 按 R.styleable.SideBar 中的下标读取属性
        mUnSelectColor = a.getColor(4, resource.getColor(R.color.sidebar));
        mSelectColor = a.getColor(3, resource.getColor(R.color.white));
        mDrawSelectBgColor = a.getColor(0, resource.getColor(R.color.Blue));
        isDrawSelectBg = a.getBoolean(1, false);
        isScroll = a.getBoolean(2, false);
        a.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        // 获取点击位置的y坐标
        final float y = event.getY();
        final int oldChoose = mChoose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // 根据字符的个数和自身的高度，计算点中了第几个字符
        final int c = (int) ((y - barPaddingTB) / (getHeight() - barPaddingTB * 2) * (mSortTextSize == null ? 0 : mSortTextSize.length));
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                setBackgroundResource(R.drawable.basis_module_sidebar_background);

                // Only a change to an in-range index does anything, so moving within one row calls
                // the listener once.
                if (oldChoose != c && c >= 0 && mSortTextSize != null && c < mSortTextSize.length) {
                    if (listener != null) {
                        // 根据c位置回调出对应的字符
                        listener.onTouchingLetterChanged(mSortTextSize[c]);
                    }
                    // 设置文字和可见
                    if (mTextDialog != null) {
                        mTextDialog.setText(mSortTextSize[c]);
                        handler.sendEmptyMessage(MSG_SHOW_LETTER);

                        if(isScroll){
                            GradientDrawable gd = new GradientDrawable();//创建drawable
                            gd.setGradientType(GradientDrawable.RECTANGLE);
                            gd.setColor(mDrawSelectBgColor);

                            int radius = UIUtils.dip2px(40);
                            float topLeftR = radius;
                            float topRightR = radius;
                            float bottomLeftR = radius;
                            // The radii are x/y pairs in the order top-left, top-right,
                            // bottom-right, bottom-left, so only the bottom-right corner stays
                            // square.
                            float[] radii = new float[]{
                                    topLeftR, topLeftR,//左上
                                    topRightR, topRightR,//右上
                                    0, 0,//右下
                                    bottomLeftR, bottomLeftR,//左下

                            };
                            gd.setCornerRadii(radii);

                            mTextDialog.setBackground(gd);


                            // This cast requires mTextDialog to sit inside a FrameLayout.
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mTextDialog.getLayoutParams();
                            layoutParams.gravity = Gravity.NO_GRAVITY;

                            layoutParams.width = UIUtils.dip2px(60); //控件的宽强制设成60dp
                            layoutParams.height = UIUtils.dip2px(60); //控件的高强制设成60dp
                            // leftMargin puts the bubble left of the bar: screen width minus twice
                            // the bar width minus the bubble width. topMargin puts the bubble's
                            // bottom edge at the vertical center of row c, beside the touched
                            // letter.
                            layoutParams.leftMargin = mScreenWidth-getWidth()*2-layoutParams.width;
                            layoutParams.topMargin = getTop()+mSingleHeight*c+mSingleHeight/2-layoutParams.height+barPaddingTB;
                            mTextDialog.setLayoutParams(layoutParams);
                            mTextDialog.setTextColor(mSelectColor);
                        }
                    }
                    mChoose = c;
                    invalidate();
                }
                break;
            }

            // Any other action, such as up or cancel, clears the background to transparent and
            // hides the popup at once.
            default:
                setBackgroundDrawable(new ColorDrawable(0x00000000));
                invalidate();
                //mTextDialog 可能为空
                if (mTextDialog != null) {
                    mTextDialog.setVisibility(View.INVISIBLE);
                }
                break;
        }
        // Returning true consumes every event, so the view keeps receiving the moves and the final
        // up of a gesture it started.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth(); // 获取对应宽度
        if (mSortTextSize == null || mSortTextSize.length == 0) {
            return;
        }
        for (int i = 0; i < mSortTextSize.length; i++) {
            // paint.reset at the end of each pass wipes the color, typeface and size, so they are
            // set again for every letter.
            paint.setColor(mUnSelectColor);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            paint.setTextSize(28);
            // x坐标等于中间-字符串宽度的一半.
            float xPos = (width - paint.measureText(mSortTextSize[i])) / 2;
            // The text baseline sits 0.69 of a row below the top of row i, offset by the top
            // padding.
            float yPos = mSingleHeight * i + mSingleHeight * 0.69f + barPaddingTB;
            if (i == mChoose) {
                if(isDrawSelectBg){
                    paint.setColor(mDrawSelectBgColor);
                    int radius = mSingleHeight / 2 - 2;
                    // The circle is centered on row i with a radius of half a row minus 2.
                    canvas.drawCircle(width / 2, mSingleHeight * i + mSingleHeight / 2 + barPaddingTB, radius, paint);
                }
                paint.setColor(mSelectColor);
                paint.setFakeBoldText(true);
            }
            canvas.drawText(mSortTextSize[i], xPos, yPos, paint);
            paint.reset();// 重置画笔
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mSortTextSize == null || mSortTextSize.length == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            // The height ignores the spec; for example, 27 letters take 27 * mSingleHeight + 2 *
            // barPaddingTB, while the width is whatever the spec offers.
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mSingleHeight * mSortTextSize.length + barPaddingTB * 2);
        }
    }

    /**
     * 回调接口
     */
    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public void setSortTextSize(String[] sortTextSize) {
        // Arrays.sort reorders the caller's own array, because the field keeps that same
        // reference. A null or empty array makes onMeasure defer to View and onDraw draw nothing.
        this.mSortTextSize = sortTextSize;
        if (mSortTextSize != null && mSortTextSize.length != 0) {
            Arrays.sort(mSortTextSize, comparator);
        }
        requestLayout();
        invalidate();
    }

    public void setTextView(TextView mDialog) {
        this.mTextDialog = mDialog;
    }

}
