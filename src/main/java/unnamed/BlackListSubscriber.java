/*
 * Receives a list of strings from an API call and passes it to the presenter's view through
 * showBlackList, skipping it when the view is null.
 */
package unnamed;

import java.util.List;

public class BlackListSubscriber extends ApiErrorSubscriber<List<String>> {

    public final HomePageStudentPresenter presenter;

    public BlackListSubscriber(HomePageStudentPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onNextDo(List<String> bos) {
        if (presenter.mBaseView != null)
            presenter.mBaseView.showBlackList(bos);
    }
}
