/*
 * Refresh listener for the invite-friends fragment that records which gesture started the next
 * load. Pull-to-refresh sets isRefreshData to true and load-more sets it to false, each after the
 * base listener has run.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.expand.invitefriends.InviteFriendsFragment;

public class InviteFriendsRefreshListener extends NetworkRefreshListener {
        public final InviteFriendsFragment fragment;

        public InviteFriendsRefreshListener(InviteFriendsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
            super.onLoadMore(refreshLayout);
            fragment.isRefreshData = false;
        }

        @Override
        public void onRefresh(TwinklingRefreshLayout refreshLayout) {
            super.onRefresh(refreshLayout);
            fragment.isRefreshData = true;
        }
    }
