/*
 * Receives a page of fresh items for the classmate fragment and rebuilds its list, footer and
 * dividers by writing the fragment's public fields directly. Both success and error first finish
 * the pending refresh or load-more, passing the fragment's isFresh flag. An error then shows the
 * API error message. On success a fresh load replaces the list and a later page appends to it.
 * When isAuth is false and the tenant's circleCanSeeOffCampus is "NO", the list is cut to three
 * items, a bottom footer is added and load-more is turned off.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment;
import com.belnevia.solrifen.widget.recyclerview.decoration.DividerNoHeadDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 同学圈网络回调
 */
public class FreshListCallback2 extends ApiErrorSubscriber<List<FreshItem>> {

    public final ClassmateRecommendFragment classmateFragment;

    public FreshListCallback2(ClassmateRecommendFragment fragment) {
        this.classmateFragment = fragment;
    }

    @Override
    public void onError(Throwable ex) {
        super.onError(ex);
        // Failure also closes the pending refresh or load-more, as success does, before the
        // message is shown through alertSuccess.
        classmateFragment.refreshWrapper.finishRefreshOrLoadMore(classmateFragment.isFresh);
        classmateFragment.alertSuccess(getApiErrorMsg(ex));
    }

    @Override
    public void onNextDo(List<FreshItem> data) {
        classmateFragment.refreshWrapper.finishRefreshOrLoadMore(classmateFragment.isFresh);
        //数据：加载结束后
        int count = data.size();
        classmateFragment.refreshWrapper.updateLoadMoreState(count);
        if (classmateFragment.isFresh) {
            classmateFragment.freshItemList.clear();
            // A fresh load drops footer 0, so a bottom view left from an earlier short page does
            // not stay when the new first page is full.
            if (classmateFragment.wrapper.footIsAdded(0)) {
                classmateFragment.wrapper.removeFootView(0);
            }
        }
        classmateFragment.freshItemList.addAll(data);
        // The gate applies only when tenantInfo is present, so a null tenantInfo leaves the whole
        // list visible.
        if (!classmateFragment.isAuth && classmateFragment.tenantInfo != null && TextUtils.equals(classmateFragment.tenantInfo.circleCanSeeOffCampus, "NO")) {
            View view = null;
            classmateFragment.switchIdentify.setVisibility(View.VISIBLE);
            // 未验证身份时只保留前三条
            if (classmateFragment.freshItemList.size() > 3) {
                List<FreshItem> tempList = new ArrayList<>();
                for (int i = 0; i < classmateFragment.freshItemList.size(); i++) {
                    tempList.add(classmateFragment.freshItemList.get(i));
                    if (i == 2) {
                        break;
                    }
                }
                classmateFragment.freshItemList.clear();
                classmateFragment.freshItemList.addAll(tempList);
            }
            // The footer is added only when none exists, so repeated responses do not stack bottom
            // views.
            if (classmateFragment.wrapper.getFootersCount() == 0) {
                view = LayoutInflater.from(classmateFragment.mActivity).inflate(R.layout.layout_bottom_view, null);
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.bottom_root_ll);
                linearLayout.setLayoutParams(layoutParams);
                classmateFragment.wrapper.addFooterView(view, 0);
            }
            classmateFragment.wrapper.notifyDataSetChanged();
            // 关闭加载更多
            classmateFragment.refreshLayout.setAutoLoadMore(false);
            classmateFragment.refreshLayout.setEnableLoadmore(false);
        } else {
            classmateFragment.switchIdentify.setVisibility(View.GONE);
        }
        // The loop walks backwards so removals do not shift the indexes still to be checked, and
        // each response ends with exactly one DividerNoHeadDecoration.
        for (int i = classmateFragment.recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            if (classmateFragment.recyclerView.getItemDecorationAt(i) instanceof DividerNoHeadDecoration) {
                classmateFragment.recyclerView.removeItemDecoration(classmateFragment.recyclerView.getItemDecorationAt(i));
            }
        }
        // The argument is the header count plus one; for example, 2 headers give 3.
        classmateFragment.recyclerView.addItemDecoration(new DividerNoHeadDecoration(classmateFragment.wrapper.getHeadersCount() + 1));
        if (classmateFragment.wrapper.getFootersCount() == 0) {
            View bottomView = null;
            // A page of fewer than 20 items gets the bottom view; for example, 12 items add it and
            // 20 add none. In the gated branch a footer already exists, so nothing is added there.
            if (count < 20) {
                bottomView = LayoutInflater.from(classmateFragment.mActivity).inflate(R.layout.layout_bottom_view,
                        null);
                ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                LinearLayout linearLayout = (LinearLayout) bottomView.findViewById(R.id.bottom_root_ll);
                linearLayout.setLayoutParams(layoutParams);
            }
            if (bottomView != null) {
                classmateFragment.wrapper.addFooterView(bottomView, 0);
            }
        }
        // This single refresh covers the list and footer changes made by either branch.
        classmateFragment.wrapper.notifyDataSetChanged();

    }

}
