package com.belnevia.solrifen.plus.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import unnamed.PopupKeyListener;
import unnamed.PopupLayoutListener;

/**
 * 弹出窗基类：子类在 initAttributes 里设内容和属性，在 initViews 里绑定控件；链式设置后 apply()
 * 建出 PopupWindow。可在弹出时调暗页面或指定的 dimView，可贴着锚点显示（showAtAnchorView）。
 */
public abstract class BasePopup<T extends BasePopup> implements PopupWindow.OnDismissListener {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String value);
    }

    public interface OnRealWHAlreadyListener {
        void onRealWHAlready(BasePopup basePopup, int popWidth, int popHeight, int anchorW, int anchorH);
    }

    /** 相对锚点的位置 */
    public static final int ABOVE = 1, BELOW = 2, ALIGN_TOP = 3, ALIGN_BOTTOM = 4, CENTER = 0, LEFT = 1,
            RIGHT = 2, ALIGN_LEFT = 3, ALIGN_RIGHT = 4;

    public PopupWindow mPopupWindow;
    public Context mContext;
    public View mContentView;
    public int mLayoutId;
    public int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    public int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    public boolean mFocusable = true;
    public boolean mOutsideTouchable = true;
    public boolean isFocusAndOutsideEnable = true;
    public int mAnimationStyle;
    public boolean isBackgroundDim;
    public float mDimValue = 0.7f;
    public View mDimView;
    public boolean isNeedReMeasureWH;
    public boolean isRealWHAlready;
    public OnRealWHAlreadyListener mOnRealWHAlreadyListener;
    public PopupWindow.OnDismissListener mOnDismissListener;
    public OnConfirmListener mOnConfirmListener;
    public OnItemClickListener mOnItemClickListener;
    public View mAnchorView;
    public int mYGravity = BELOW;
    public int mXGravity = LEFT;
    public int mOffsetX;
    public int mOffsetY;
    public boolean isAtAnchorViewMethod;

    public abstract void initAttributes();

    public abstract void initViews(View view, T basePopup);

    @SuppressWarnings("unchecked")
    public T self() {
        return (T) this;
    }

    public T setContext(Context context) {
        mContext = context;
        return self();
    }

    public T setContentView(int layoutId) {
        mLayoutId = layoutId;
        return self();
    }

    public T setContentView(int layoutId, int width, int height) {
        mLayoutId = layoutId;
        mWidth = width;
        mHeight = height;
        return self();
    }

    public T setFocusAndOutsideEnable(boolean enable) {
        isFocusAndOutsideEnable = enable;
        return self();
    }

    public T setOutsideTouchable(boolean outsideTouchable) {
        mOutsideTouchable = outsideTouchable;
        return self();
    }

    public T setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return self();
    }

    public T setBackgroundDimEnable(boolean dim) {
        isBackgroundDim = dim;
        return self();
    }

    public T setDimValue(float dimValue) {
        mDimValue = dimValue;
        return self();
    }

    /** 弹出时调暗的视图，不设时调暗整个页面 */
    public T setDimView(View dimView) {
        mDimView = dimView;
        isBackgroundDim = true;
        return self();
    }

    public T setNeedReMeasureWH(boolean needReMeasureWH) {
        isNeedReMeasureWH = needReMeasureWH;
        return self();
    }

    public T setOnRealWHAlreadyListener(OnRealWHAlreadyListener listener) {
        mOnRealWHAlreadyListener = listener;
        return self();
    }

    public T setOnDismissListener(PopupWindow.OnDismissListener listener) {
        mOnDismissListener = listener;
        return self();
    }

    public T setOnConfirmListener(OnConfirmListener listener) {
        mOnConfirmListener = listener;
        return self();
    }

    public T setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return self();
    }

    /** 建出 PopupWindow */
    public T apply() {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow();
        }
        initAttributes();
        if (mContentView == null && mLayoutId != 0) {
            mContentView = LayoutInflater.from(mContext).inflate(mLayoutId, null);
        }
        mPopupWindow.setContentView(mContentView);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        if (mAnimationStyle != 0) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        if (isFocusAndOutsideEnable) {
            mPopupWindow.setFocusable(mFocusable);
            mPopupWindow.setOutsideTouchable(mOutsideTouchable);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(false);
            mPopupWindow.setBackgroundDrawable(null);
            mContentView.setFocusable(true);
            mContentView.setFocusableInTouchMode(true);
            mContentView.setOnKeyListener(new PopupKeyListener(this));
        }
        mPopupWindow.setOnDismissListener(this);
        if (isNeedReMeasureWH) {
            mContentView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(this));
        }
        initViews(mContentView, self());
        return self();
    }

    public View getContentView() {
        return mContentView;
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    public boolean isShowing() {
        return mPopupWindow != null && mPopupWindow.isShowing();
    }

    public void showAsDropDown(View anchor) {
        isAtAnchorViewMethod = false;
        dim(true);
        mPopupWindow.showAsDropDown(anchor);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        isAtAnchorViewMethod = false;
        dim(true);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    /** 相对锚点显示：yGravity 为上下位置，xGravity 为左右位置，再加偏移 */
    public void showAtAnchorView(View anchor, int yGravity, int xGravity, int x, int y) {
        mAnchorView = anchor;
        mYGravity = yGravity;
        mXGravity = xGravity;
        mOffsetX = x;
        mOffsetY = y;
        isAtAnchorViewMethod = true;
        dim(true);
        int[] offset = calculateOffset(anchor, yGravity, xGravity, x, y);
        mPopupWindow.showAsDropDown(anchor, offset[0], offset[1], Gravity.NO_GRAVITY);
    }

    /** 内容大小测得后按新大小重新定位 */
    public void updateLocation(int width, int height, View anchor, int yGravity, int xGravity, int x, int y) {
        int[] offset = calculateOffset(anchor, yGravity, xGravity, x, y);
        mPopupWindow.update(anchor, offset[0], offset[1], width, height);
    }

    private int[] calculateOffset(View anchor, int yGravity, int xGravity, int x, int y) {
        int w = mContentView.getWidth() > 0 ? mContentView.getWidth() : mContentView.getMeasuredWidth();
        int h = mContentView.getHeight() > 0 ? mContentView.getHeight() : mContentView.getMeasuredHeight();
        int offsetX;
        int offsetY;
        switch (xGravity) {
            case ALIGN_RIGHT:
                offsetX = anchor.getWidth() - w;
                break;
            case RIGHT:
                offsetX = anchor.getWidth();
                break;
            case LEFT:
                offsetX = -w;
                break;
            case CENTER:
                offsetX = (anchor.getWidth() - w) / 2;
                break;
            default:
                offsetX = 0;
                break;
        }
        switch (yGravity) {
            case ABOVE:
                offsetY = -(h + anchor.getHeight());
                break;
            case ALIGN_TOP:
                offsetY = -anchor.getHeight();
                break;
            case ALIGN_BOTTOM:
                offsetY = -h;
                break;
            case CENTER:
                offsetY = -(h + anchor.getHeight()) / 2;
                break;
            default:
                offsetY = 0;
                break;
        }
        return new int[]{offsetX + x, offsetY + y};
    }

    private void dim(boolean dim) {
        if (!isBackgroundDim) {
            return;
        }
        if (mDimView != null) {
            mDimView.setVisibility(dim ? View.VISIBLE : View.GONE);
            mDimView.setAlpha(dim ? mDimValue : 0f);
        } else if (mContext instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) mContext).getWindow().getAttributes();
            lp.alpha = dim ? 1f - mDimValue : 1f;
            ((Activity) mContext).getWindow().setAttributes(lp);
        }
    }

    public void dismiss() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        dim(false);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss();
        }
    }
}
