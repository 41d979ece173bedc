/*
 * Callbacks for a fragment page being resumed, destroyed or paused, each given the host activity
 * and the fragment.
 */
package com.module.basis.ui.fragment.impl;

import android.app.Activity;
import android.support.v4.app.Fragment;

/**
 * Fragment 页面的恢复、销毁、暂停回调
 */

public interface FragmentPageLifeCallback {

    void onFragmentResume(Activity activity, Fragment fragmentPage);

    void onFragmentDestroy(Activity activity, Fragment fragmentPage);

    void onFragmentPause(Activity activity, Fragment fragmentPage);
}
