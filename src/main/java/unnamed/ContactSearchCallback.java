/*
 * Hands a contact search outcome to the presenter's view. A success is paired with the keyword the
 * search was made for. Both outcomes are dropped without error when the presenter has no view at
 * the time the callback runs.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ColleaguesDatas;

/**
 * Passes the contact search result to the view.
 */
public class ContactSearchCallback extends ApiClient2.Callback2<ColleaguesDatas> {

    public final String keyword;

    public final MineDeptPresenter presenter;

    @Override
    public void onSuccess(ColleaguesDatas datas) {
        // The view is read when the callback fires, not when the request was made, so a null view
        // at that moment silently discards the result.
        if (presenter.mBaseView != null) {
            presenter.mBaseView
                    .getContactDataSuccess(datas, keyword);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.getContactDataError();
        }
    }

    public ContactSearchCallback(MineDeptPresenter presenterParam, String str) {
        super();
        this.presenter = presenterParam;
        this.keyword = str;
    }
}
