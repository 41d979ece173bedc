// Stand-in for Alibaba OpenIM's OpenConversationFragment: the base of the kit's conversation-list
// fragments, which redraw their list on refreshAdapter().
package com.alibaba.mobileim.kit;

import android.support.v4.app.Fragment;

public abstract class OpenConversationFragment extends Fragment {
    public abstract void refreshAdapter();
}
