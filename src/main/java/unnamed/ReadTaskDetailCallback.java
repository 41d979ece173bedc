/*
 * Delivers the read-task detail result to the presenter's view: success passes the bean to
 * showUserResult, and any error calls onUserResultError; each is skipped when the presenter holds
 * no view.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.ReadUserContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ReadTaskDetailBean;

public class ReadTaskDetailCallback extends ApiClient2.Callback2<ReadTaskDetailBean> {

    public final ReadUserPresenter presenter;

    public ReadTaskDetailCallback(ReadUserPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ReadTaskDetailBean result) {
        if (presenter.mBaseView != null) presenter.mBaseView.showUserResult(result);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mBaseView!= null) presenter.mBaseView.onUserResultError();
    }
}
