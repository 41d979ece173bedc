/*
 * Refresh listener for the chat contact list. It runs the base refresh handling and then asks the
 * fragment to reload its conversation list.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;

/**
 * 融云聊天联系人列表:刷新监听
 */
public class RongRefreshListener extends NetworkRefreshListener {
    public final RongConListFragment fragment;

    public RongRefreshListener(RongConListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
        // The base handling runs before the fragment reloads its list.
        super.onRefresh(refreshLayout);
        fragment.refreshImConversationList();
    }
}
