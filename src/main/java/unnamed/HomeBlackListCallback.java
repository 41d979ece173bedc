package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherContract;

import java.util.List;

/**
 * Shows the blacklist only while a view is attached, otherwise the result is dropped. Errors fall
 * back to ApiErrorSubscriber.
 */
public class HomeBlackListCallback extends ApiErrorSubscriber<List<String>> {
    public final HomePageTeacherPresenter presenter;

    public HomeBlackListCallback(HomePageTeacherPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onNextDo(List<String> strings) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showBlackList(strings);
        }
    }

}
