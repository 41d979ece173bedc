/*
 * Pull-to-refresh listener that runs the parent's refresh handling and then has the fragment
 * reload its conversation list.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.settings.AmpRongConListFragment;

/**
 * 会话下拉刷新监听器
 */
public class ConversationRefreshListener extends NetworkRefreshListener {

  public final AmpRongConListFragment fragment;

  public ConversationRefreshListener(AmpRongConListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    // The parent's onRefresh runs before the list reload is started.
    super.onRefresh(refreshLayout);
    fragment.refreshImConversationList();
  }
}
