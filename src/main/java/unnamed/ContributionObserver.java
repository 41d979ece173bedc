/*
 * Delivers a topic's contribution list, or an error message, to the presenter's view, and drops
 * either one when there is no view.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.user.bean.ContributionBean;
import com.belnevia.solrifen.user.classmate.topic.TopicContributionListContract;

import java.util.List;

public class ContributionObserver extends ApiErrorSubscriber<List<ContributionBean>> {
    public final TopicContributionListPresenter presenter;

    public ContributionObserver(TopicContributionListPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        String strs = e.getMessage();
        // Strips the 10-character "api_error_" prefix, so "api_error_timeout" becomes "timeout".
        // An empty or null message passes through unchanged.
        if (!TextUtils.isEmpty(strs) && strs.startsWith("api_error_"))//过滤底层Throwable的message信息
            strs = strs.substring(10, strs.length());
        // With a null view the error is only logged by the superclass handler.
        if (presenter.mBaseView != null)
            presenter.mBaseView.getContributionError(strs);
    }

    @Override
    public void onNextDo(List<ContributionBean> contributionBeans) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.getContributionSuccess(contributionBeans);
    }
}
