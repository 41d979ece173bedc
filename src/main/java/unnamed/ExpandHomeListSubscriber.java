/*
 * Receives a page of expand-home entries and appends it to the activity's list and pager adapter,
 * closing the progress dialog on both success and error. On a refresh that comes back empty it
 * shows a warning picked by the sex value. A non-empty page hides the background image and, on
 * refresh, moves the pager back to the first page.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.plus.model.ExpandHomeBean;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeActivity;

import java.util.List;

public class ExpandHomeListSubscriber extends ApiErrorSubscriber<List<ExpandHomeBean>> {

    private final ExpandHomeActivity activity;
    private final String sex;
    private final boolean isRefresh;

    public ExpandHomeListSubscriber(ExpandHomeActivity activity, boolean isRefresh, String sex) {
        this.activity = activity;
        this.isRefresh = isRefresh;
        this.sex = sex;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        MessageManager.closeProgressDialog();
    }

    @Override
    public void onNextDo(List<ExpandHomeBean> list) {
        MessageManager.closeProgressDialog();
        if (CollectionUtils.isEmpty(list)) {
            // An empty result on a load-more shows no warning; on refresh only "MALE" and "FEMALE"
            // pick a message, and any other sex value shows none.
            if (isRefresh) {
                if (TextUtils.equals(sex, "MALE")) {
                    activity.alertWarn("\u6c49\u7eb8\u5df2\u7ecf\u88ab\u4f60\u6269\u5217\u5149\u5566");
                } else if (TextUtils.equals(sex, "FEMALE")) {
                    activity.alertWarn("\u59b9\u7eb8\u5df2\u7ecf\u88ab\u4f60\u6269\u5217\u5149\u5566");
                }
            }

            activity.list.addAll(list);
            activity.pageAdapter.notifyDataSetChanged();
            return;
        }

        activity.userBackimg.setVisibility(View.GONE);
        activity.list.addAll(list);
        activity.pageAdapter.notifyDataSetChanged();
        if (isRefresh) {
            // Only refreshes reset the pager to item 0; a load-more keeps the current page.
            activity.viewPager.setCurrentItem(0);
        }
    }
}
