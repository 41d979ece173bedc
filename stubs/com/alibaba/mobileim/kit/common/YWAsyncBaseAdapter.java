// Stand-in for Alibaba OpenIM's YWAsyncBaseAdapter: a list adapter whose rows load their avatars
// after the list stops scrolling (loadAsyncTask).
package com.alibaba.mobileim.kit.common;

import android.widget.BaseAdapter;

public abstract class YWAsyncBaseAdapter extends BaseAdapter {
    public abstract void loadAsyncTask();

    /** Redraws the list, then loads the rows' avatars. */
    public void notifyDataSetChangedWithAsyncLoad() {
        notifyDataSetChanged();
        loadAsyncTask();
    }
}
