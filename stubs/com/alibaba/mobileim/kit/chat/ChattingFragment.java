// Stand-in for Alibaba OpenIM's ChattingFragment, the chat page: keeps its background and its input
// bar. The kit's chat screens are not rebuilt here; nothing opens this page.
package com.alibaba.mobileim.kit.chat;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.alibaba.mobileim.kit.chat.widget.IYWChattingReplyBar;

public class ChattingFragment extends Fragment {
    private IYWChattingReplyBar chattingReplyBar;

    public void setChatBackground(Drawable drawable) {
        if (getView() != null) getView().setBackground(drawable);
    }

    public IYWChattingReplyBar getChattingReplyBar() { return chattingReplyBar; }
}
