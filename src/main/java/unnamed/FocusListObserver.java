/*
 * Handles one page of followed users for FocusActivity. It stops the progress and refresh
 * indicators and appends the page to the list, then shows either an empty-state view or the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.FocusActivity;

import java.util.List;

public class FocusListObserver extends ApiErrorSubscriber<List<UserComplete>> {
    public final FocusActivity focusActivity;

    public FocusListObserver(FocusActivity focusActivity) {
        this.focusActivity =focusActivity;
    }

    @Override
    public void onNextDo(List<UserComplete> userCompletes) {
        focusActivity.closeWaveProgress();
        focusActivity.wrapper.finishRefreshOrLoadMore(false);
        // Pages build up here and are never cleared, so the check below covers every page loaded
        // so far.
        focusActivity.focusLists.addAll(userCompletes);

        // The empty state needs both no followed users and a mediaCount of zero.
        if (focusActivity.focusLists.size() == 0&&focusActivity.mediaCount==0) {
            focusActivity.focusRecyclerView.setVisibility(View.GONE);
            focusActivity.emptyStub = (ViewStub) focusActivity.findViewById(R.id.empty_focus_stub);
            // The null check skips inflation when the stub is no longer found in the layout.
            if (focusActivity.emptyStub != null) {
                View view = focusActivity.emptyStub.inflate();
                ((ImageView) view.findViewById(R.id.empty_img)).setImageResource(R.drawable.focue_empty);
                TextView textView = (TextView) view.findViewById(R.id.empty_tip);
                textView.setText(UIUtils.getString(R.string.no_focus_tip));
            }
        } else {
            focusActivity.focusRecyclerView.setVisibility(View.VISIBLE);
            // A page with fewer than 20 users is taken as the last one, so load-more is turned
            // off. For example, a page of 12 disables it.
            if (userCompletes.size() < 20) {
                focusActivity.refreshLayout.setEnableLoadmore(false);
                //填充footView 平铺list列表
                if (focusActivity.focusLists.size() > 5 && focusActivity.mHeaderAndFooterWrapper.getFootersCount() == 0) {
                    View view = LayoutInflater.from(focusActivity).inflate(R.layout.layout_consult_recycler_footer, null);
                    focusActivity.mHeaderAndFooterWrapper.addFootView(view);
                }
            }
            // Only this branch notifies the wrapper. The empty branch just hides the list.
            focusActivity.mHeaderAndFooterWrapper.notifyDataSetChanged();
        }
    }
}
