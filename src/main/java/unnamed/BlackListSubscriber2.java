/*
 * Passes a string list from an API result to the presenter's view to show as a black list, but
 * only while that view is set.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaContract;

import java.util.List;

public class BlackListSubscriber2 extends ApiErrorSubscriber<List<String>> {
    public final HomePageMediaPresenter holder;

    public BlackListSubscriber2(HomePageMediaPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onNextDo(List<String> s) {
        if (holder.mBaseView != null) {
            holder.mBaseView.showBlackList(s);
        }
    }
}
