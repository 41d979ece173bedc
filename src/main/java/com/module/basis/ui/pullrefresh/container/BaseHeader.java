package com.module.basis.ui.pullrefresh.container;

import android.view.View;

/**
 * A SpringView header: the view shown above the content while it is pulled down, and the calls
 * telling it about the drag. By default it may be pulled as far as wanted, springs back to its
 * limit height while refreshing, and ignores the drag notices.
 */
public abstract class BaseHeader implements SpringView.DragHander {

    @Override
    public int getDragMaxHeight(View rootView) {
        return 0;
    }

    @Override
    public int getDragSpringHeight(View rootView) {
        return getDragLimitHeight(rootView);
    }

    @Override
    public void onPreDrag(View rootView) {
    }

    @Override
    public void onDropAnim(View rootView, int dy) {
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
    }

    @Override
    public void onStartAnim() {
    }

    @Override
    public void onFinishAnim() {
    }
}
