/*
 * Base for a list holder that builds its root view when constructed and redraws itself when data
 * is added. Both constructors run init, then initView, then tag the root with the holder so code
 * that has only the view can recover it.
 */
package com.module.basis.ui.pullrefresh;

import android.app.Activity;
import android.view.View;

import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListHolder<T> {
    public Activity mHostActivity;
    /**
     * setData appends to this list rather than replacing it, so repeated calls accumulate items.
     */
    public final List<T> data = new ArrayList<>(20);
    public int mIndex;
    public View view;

    public void init() {
    }

    public BaseListHolder() {
        init();
        view = initView();
        view.setTag(this);
    }

    public List getData() {
        return data;
    }

    /**
     * The activity is assigned before init and initView so both can use it; the no-arg constructor
     * leaves it null.
     */
    public BaseListHolder(Activity activity) {
        mHostActivity = activity;
        init();
        view = initView();
        view.setTag(this);
    }

    abstract public View initView();

    public View getRootView() {
        return view;
    }

    public void refreshAdapter() {
    }

    public View inflateView(int resId) {
        return View.inflate(UIUtils.getContext(), resId, null);
    }

    abstract public void refreshView();

    public void setData(List data) {
        // A null list skips the append, but refreshView still runs.
        if (data != null) {
            this.data.addAll(data);
        }
        this.refreshView();
    }

    public void setView() {
        view = initView();
        view.setTag(this);
    }

    public boolean isShowLoadingBackBtn() {
        return true;
    }
    public int getIndex() {
        return mIndex;
    }

    public void setIndex(int mIndex) {
        this.mIndex = mIndex;
    }
}
