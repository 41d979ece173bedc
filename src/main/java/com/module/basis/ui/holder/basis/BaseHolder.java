/*
 * Base for view holders that inflate a layout, keep one data item and its list index, and redraw
 * on setData. Construction calls initHolder. It stores the host activity and registers with the
 * default EventBus when isNeedEventBus allows. Unless isInitBySubClassSelf returns true, it then
 * runs initBeforeInflate, inflates getViewLayoutResId and runs initAfterInflate. onDestroy undoes
 * the EventBus registration.
 */
package com.module.basis.ui.holder.basis;

import android.app.Activity;
import android.view.View;

import com.module.basis.util.ui.UIUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseHolder<T> {

    public T data;
    public int mIndex;

    public View mHolderRootView;
    public Activity mHostActivity;

    /**
     * 返回true时，无参构造不进行初始化
     *
     * @return
     */
    public boolean subClassCallInitHolder() {
        // Called from the no-argument constructor, so an override runs before subclass fields are
        // initialized and should return a constant; true skips initHolder, leaving the root view
        // null.
        return false;
    }

    public BaseHolder() {
        if (!subClassCallInitHolder()) {
            initHolder(null);
        }
    }

    public BaseHolder(Activity hostActivity) {
        // This constructor does not consult subClassCallInitHolder and always initializes.
        initHolder(hostActivity);
    }

    private void initHolder(Activity hostActivity) {
        this.mHostActivity = hostActivity;

        if (isNeedEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (!isInitBySubClassSelf()) {
            initBeforeInflate();
            mHolderRootView = inflateView(getViewLayoutResId());

            if (mHolderRootView != null) {
                // Tagging the root with the holder lets code that only has the view get back to
                // its holder.
                mHolderRootView.setTag(this);
            }

            initAfterInflate();
        }
    }

    public abstract int getViewLayoutResId();

    public abstract void initAfterInflate();

    public boolean isNeedEventBus() {
        return false;
    }

    public void initBeforeInflate() {
    }

    public boolean isInitBySubClassSelf() {
        return false;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        refreshView();
    }

    public abstract void refreshView();

    public View inflateView(int layoutId) {
        if (mHostActivity == null) {
            // Without a host activity the layout is inflated with UIUtils' context.
            return View.inflate(UIUtils.getContext(), layoutId, null);
        }
        return View.inflate(mHostActivity, layoutId, null);
    }

    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public View getRootView() {
        return mHolderRootView;
    }

    public <T extends View> T findViewById(int id) {
        if (mHolderRootView != null) {
            return mHolderRootView.findViewById(id);
        }
        return null;
    }
}
