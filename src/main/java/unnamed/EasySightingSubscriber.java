/*
 * Handles the reply to a list load for EasySightingFragment and updates the fragment's paging
 * state, header and footer in its wrapper adapter. On success it ends the refresh or load-more
 * animation and turns load-more off when fewer than 20 items arrive. It then advances pageNum,
 * clears old items on a refresh and hands the new data to convertData. On an error with nothing
 * loaded, it drops the header and shows the bottom footer view instead.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.YibanYmms;
import com.belnevia.solrifen.user.classmate.EasySightingFragment;

import java.util.ArrayList;
import java.util.List;

public class EasySightingSubscriber extends ApiErrorSubscriber<List<YibanYmms>> {
    public final EasySightingFragment fragment;

    public EasySightingSubscriber(EasySightingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The spinner is stopped only when the refresh view exists; isFresh tells the wrapper
        // whether a pull-to-refresh or a load-more is ending.
        if (fragment.refresh != null) {
            fragment.refreshWrapper.finishRefreshOrLoadMore(fragment.isFresh);
        }
        // The empty-state footer is built only when no items are loaded; existing items stay on
        // screen after a failed load-more.
        if (ListUtils.isEmpty(fragment.freshItemList)) {
            if (fragment.wrapper.headIsAdded(0)) {
                fragment.wrapper.removeHeadView(0);
            }
            View footView = LayoutInflater.from(fragment.mActivity).inflate(R.layout.layout_bottom_view, null);
            // Full screen width, and WRAP_CONTENT height.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout rootLl = (LinearLayout) footView.findViewById(R.id.bottom_root_ll);
            rootLl.setLayoutParams(params);
            fragment.wrapper.addFooterView(footView, 0);
            fragment.wrapper.notifyDataSetChanged();
        }
    }

    @Override
    public void onNextDo(List<YibanYmms> ymmsList) {
        // If the refresh view is gone, the reply is dropped without touching paging state.
        if (fragment.refresh == null) {
            return;
        }
        if (ymmsList == null) {
            ymmsList = new ArrayList<>();
        }
        fragment.refreshWrapper.finishRefreshOrLoadMore(fragment.isFresh);
        // 20 is the page size: a short page of 12 items means there are no more pages, so
        // load-more is disabled and the footer below is added.
        if (ymmsList.size() < 20) {
            fragment.refresh.setEnableLoadmore(false);
        } else {
            fragment.refresh.setEnableLoadmore(true);
        }
        fragment.pageNum++;
        if (fragment.isFresh) {
            if (fragment.wrapper.footIsAdded(0)) {
                fragment.wrapper.removeFootView(0);
            }
            // On a refresh, the stale footer is removed and the list is emptied before convertData
            // appends the new page.
            fragment.freshItemList.clear();
        }
        fragment.convertData(ymmsList);
        if (!ListUtils.isEmpty(fragment.freshItemList) && !fragment.wrapper.headIsAdded(0)) {
            fragment.wrapper.addHeaderView(fragment.yibanHeader, 0);
        }
        // Checking the footer count stops a second footer from being added after repeated short
        // pages.
        if (ymmsList.size() < 20 && fragment.wrapper.getFootersCount() == 0) {
            View footView = LayoutInflater.from(fragment.mActivity).inflate(R.layout.layout_bottom_view, null);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), LinearLayout.LayoutParams.WRAP_CONTENT);
            LinearLayout rootLl = (LinearLayout) footView.findViewById(R.id.bottom_root_ll);
            rootLl.setLayoutParams(params);
            fragment.wrapper.addFooterView(footView, 0);
        }
        fragment.wrapper.notifyDataSetChanged();
    }
}
