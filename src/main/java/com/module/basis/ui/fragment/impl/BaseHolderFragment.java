/*
 * Base for fragments whose content is the root view of a BaseHolder, shown without a title bar and
 * without a presenter. Because getPresenterClass returns null, BaseMVPFragment creates no
 * presenter and calls the empty initViewConfig when it builds the view.
 */
package com.module.basis.ui.fragment.impl;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.module.basis.ui.holder.basis.BaseHolder;

/**
 * @description 以Holder作为内容区域的Fragment
 */
public abstract class BaseHolderFragment extends BaseMVPFragment {

    @Override
    public boolean needTitleBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return getContentHolder().getRootView();
    }

    @Override
    public void initViewConfig() {
    }

    @Override
    public Class getPresenterClass() {
        return null;
    }

    @Override
    public FragmentActivity getPageActivity() {
        // Passes through BaseFragment's fallback to the foreground activity when this fragment is
        // detached.
        return getNonNullActivity();
    }

    /**
     * 内容区域
     *
     * @return
     */
    public abstract BaseHolder getContentHolder();

}
