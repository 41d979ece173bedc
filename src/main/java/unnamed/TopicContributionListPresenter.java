/*
 * Acts as the presenter for the topic contribution list. It keeps its view in the inherited
 * mBaseView field. getContributionList passes the id to the user API and sends that request
 * through makeRequest, with a ContributionObserver bound to this presenter. The four static
 * accessors all return that same stored view.
 */
package unnamed;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.classmate.topic.TopicContributionListContract;

public class TopicContributionListPresenter extends BasePresenter2<TopicContributionListContract.View> implements TopicContributionListContract.Presenter {

    public TopicContributionListPresenter(TopicContributionListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    public static IBaseView baseViewOf(TopicContributionListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView viewOf(TopicContributionListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView attachedViewOf(TopicContributionListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView currentViewOf(TopicContributionListPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getContributionList(String id) {
        makeRequest(mBaseUserApi.getContributionList(id), new ContributionObserver(this));
    }
}
