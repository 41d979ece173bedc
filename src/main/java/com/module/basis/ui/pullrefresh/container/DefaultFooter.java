package com.module.basis.ui.pullrefresh.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The plain load-more footer: "上拉加载更多" / "释放加载" / "正在加载…". hidden() makes it invisible
 * (loading more is then started elsewhere, e.g. on reaching the end of the list); show() brings it
 * back.
 */
public class DefaultFooter extends BaseFooter {

    public final DefaultHeader delegate;
    public boolean isHidden;

    public DefaultFooter(Context context) {
        delegate = new DefaultHeader(context) {
            @Override
            public String pullText() {
                return "上拉加载更多";
            }

            @Override
            public String releaseText() {
                return "释放加载";
            }

            @Override
            public String loadingText() {
                return "正在加载…";
            }
        };
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = delegate.getView(inflater, viewGroup);
        view.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
        return view;
    }

    public void hidden() {
        isHidden = true;
        if (delegate.root != null) {
            delegate.root.setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        isHidden = false;
        if (delegate.root != null) {
            delegate.root.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getDragLimitHeight(View rootView) {
        return delegate.getDragLimitHeight(rootView);
    }

    @Override
    public void onPreDrag(View rootView) {
        delegate.onPreDrag(rootView);
    }

    @Override
    public void onLimitDes(View rootView, boolean upORdown) {
        delegate.onLimitDes(rootView, upORdown);
    }

    @Override
    public void onStartAnim() {
        delegate.onStartAnim();
    }

    @Override
    public void onFinishAnim() {
        delegate.onFinishAnim();
    }
}
