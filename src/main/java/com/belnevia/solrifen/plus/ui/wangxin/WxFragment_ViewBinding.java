/*
 * Binds the conversation screen's views by id into the fragment's fields and wires the contacts
 * button to rightAction through a debouncing click listener; unbind reverses both.
 */
package com.belnevia.solrifen.plus.ui.wangxin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.RefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import unnamed.ViewFinder2;

public class WxFragment_ViewBinding implements Unbinder {
    private WxFragment target;

    /**
     * Holds the clicked view so unbind can remove its listener after the fragment's fields are
     * cleared.
     */
    private View rightView;

    @UiThread
    public WxFragment_ViewBinding(final WxFragment target, View source) {
        this.target = target;

        target.messageTitle = ViewFinder2.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        // The button is looked up once and used twice: cast into tvRight and given the click
        // listener.
        View view = ViewFinder2.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'rightAction'");
        target.tvRight = ViewFinder2.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        rightView = view;
        // Butterknife's debouncing listener ignores repeat clicks arriving in quick succession, so
        // a double tap calls rightAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rightAction();
            }
        });
        target.rlHead = ViewFinder2.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.flWxContainer = ViewFinder2.findRequiredViewAsType(source, R.id.fl_wx_container, "field 'flWxContainer'", FrameLayout.class);
        target.refreshLayout = ViewFinder2.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", RefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WxFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.messageTitle = null;
        target.tvRight = null;
        target.rlHead = null;
        target.flWxContainer = null;
        target.refreshLayout = null;

        // Removing the listener releases its captured reference to the fragment.
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
