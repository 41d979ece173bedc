/*
 * Drives paging of a group's member list from pull gestures. Refresh restarts at page 1 and load
 * more advances the fragment's shared pageNum by one. Each then asks the fragment's presenter for
 * that page, passing the group id as a string.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberFragment;

public class GroupMemberRefreshListener extends RefreshListenerAdapter {
    public final GpMemberFragment fragment;

    public GroupMemberRefreshListener(GpMemberFragment gpMemberFragment) {
        this.fragment = gpMemberFragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout twinklingRefreshLayout) {
        super.onLoadMore(twinklingRefreshLayout);
        GpMemberFragment gpMemberFragment = this.fragment;
        // Incremented before the request, so after a refresh to page 1 the next load asks for page
        // 2.
        gpMemberFragment.pageNum = gpMemberFragment.pageNum + 1;
        this.fragment.presenter.loadGroupMembers(this.fragment.pageNum, String.valueOf(this.fragment._group.getGroupId()));
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout twinklingRefreshLayout) {
        super.onRefresh(twinklingRefreshLayout);
        // Resets paging so later load-more calls count up from 1 again.
        this.fragment.pageNum = 1;
        this.fragment.presenter.loadGroupMembers(this.fragment.pageNum, String.valueOf(this.fragment._group.getGroupId()));
    }
}
