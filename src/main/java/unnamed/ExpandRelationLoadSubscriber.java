/*
 * Handles one page of users for the relation fragment. It ends the refresh or load-more animation,
 * appends the users to the fragment's list, adds a footer view when a page comes back short, and
 * refreshes the header-and-footer adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.ui.expand.relation.ExpandRelationFragment;

import java.util.List;

public class ExpandRelationLoadSubscriber extends ApiErrorSubscriber<List<ExpandUser>> {
    public final ExpandRelationFragment fragment;

    public ExpandRelationLoadSubscriber(ExpandRelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(List<ExpandUser> element) {
        // Called before the empty check so that the loading indicator stops even when no users
        // arrive.
        fragment.refreshWrapper.finishRefreshOrLoadMore(false);
        if (ListUtils.isEmpty(element)) {
            return;
        }

        fragment.refreshWrapper.updateLoadMoreState(element.size());

        fragment.list.addAll(element);
        // 小于20，就没数据了。
        if (element.size() < 20) {
            // Reached only when fewer than 20 users came back: 13 users mark the last page and get
            // the footer, while exactly 20 do not.
            View bottomView = LayoutInflater.from(fragment.mActivity).inflate(R.layout.layout_consult_recycler_footer, null);
            RelativeLayout bottomTvRl = bottomView.findViewById(R.id.bottom_tv_rl);
            // The footer row is widened to the full screen width.
            LinearLayout.LayoutParams bottomLp = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            bottomTvRl.setLayoutParams(bottomLp);

            fragment.headerAndFooterWrapper.addFootView(bottomView);
        }
        fragment.headerAndFooterWrapper.notifyDataSetChanged();
    }
}
