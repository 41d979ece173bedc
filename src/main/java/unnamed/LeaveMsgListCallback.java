/*
 * Subscriber for one page of leave messages on LeaveMsgFragment. It ends the refresh or load-more
 * state, then replaces the list on refresh or appends to it otherwise, and advances pageNo. A
 * short page adds an end-of-list footer, and the wrapped adapter is redrawn last.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.LeaveMsg;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgFragment;

import java.util.List;

public class LeaveMsgListCallback extends ApiErrorSubscriber<List<LeaveMsg>> {

    private final LeaveMsgFragment fragment;
    private final boolean refresh;

    public LeaveMsgListCallback(LeaveMsgFragment fragment, boolean refresh){
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onNextDo(List<LeaveMsg> o) {
        // This runs before the null check, so the refresh or load-more state ends even when no
        // data arrives.
        fragment.refreshWrapper.finishRefreshOrLoadMore(false);

        if (o == null) {
            return;
        }

        if (refresh) {
            fragment.list.clear();
            // A refresh drops the old end footer, so it comes back only if the new first page is
            // short.
            if (fragment.headerAndFooterWrapper.footIsAdded(0)) {
                fragment.headerAndFooterWrapper.removeFootView(0);
            }
        }

        // pageNo advances on every non-null reply, including an empty one.
        fragment.pageNo++;

        fragment.refreshWrapper.updateLoadMoreEnabled(o.size());
        fragment.list.addAll(o);

        // For example, a page of 7 items is taken as the last one; the footIsAdded check keeps
        // repeated short pages from stacking footers.
        if (o.size() < 10) {
            //已经是最后一页
            if (!fragment.headerAndFooterWrapper.footIsAdded(0)) {
                View footerView = LayoutInflater.from(fragment.mActivity).inflate(R.layout.layout_consult_recycler_footer_for_reply, null);
                LinearLayout ll_bottom_tv = footerView.findViewById(R.id.bottom_tv_ll);
                // Forces the bottom text block to the full screen width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
                ll_bottom_tv.setLayoutParams(params);
                fragment.headerAndFooterWrapper.addFooterView(footerView, 0);
            }
        }

        fragment.headerAndFooterWrapper.notifyDataSetChanged();
    }
}
