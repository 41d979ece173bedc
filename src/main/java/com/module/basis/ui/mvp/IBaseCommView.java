/*
 * Contract for a presenter's view: one-time view setup plus access to its hosting
 * FragmentActivity.
 */
package com.module.basis.ui.mvp;

import android.support.v4.app.FragmentActivity;

public interface IBaseCommView {
    void initViewConfig();

    FragmentActivity getPageActivity();
}
