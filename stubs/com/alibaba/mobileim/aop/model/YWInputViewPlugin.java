// Stand-in for Alibaba OpenIM's YWInputViewPlugin: one button of the chat input bar (its id and view).
package com.alibaba.mobileim.aop.model;

import android.view.View;

public class YWInputViewPlugin {
    private final int id;
    private final View view;

    public YWInputViewPlugin(int id, View view) {
        this.id = id;
        this.view = view;
    }

    public int getId() { return id; }

    public View getView() { return view; }
}
