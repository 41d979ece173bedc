// Stand-in for Alibaba OpenIM's IYWChattingReplyBar: the chat input bar, which can show the keyboard or a panel fragment in place of it.
package com.alibaba.mobileim.kit.chat.widget;

import android.support.v4.app.Fragment;

public interface IYWChattingReplyBar {
    void showKeyboard();

    void showReplyFragment(Fragment fragment, int height);
}
