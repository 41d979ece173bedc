/*
 * Presenter that sends a topic application request with the given parameters through the inherited
 * makeRequest. The ApplyTopicSubscriber it passes holds this presenter.
 */
package unnamed;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.classmate.topic.TopicApplyContract;

import java.util.Map;

public class TopicApplyPresenter extends BasePresenter2<TopicApplyContract.View> implements TopicApplyContract.Presenter {

    public TopicApplyPresenter(TopicApplyContract.View mBaseView) {
        // The view goes into the inherited field that all three accessors return.
        this.mBaseView = mBaseView;
    }

    // Accessors for the view, used by the request callback
    public static IBaseView access$000(TopicApplyPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView access$100(TopicApplyPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView access$200(TopicApplyPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void applyTopic(Map<String, String> params) {
        // params is passed to the API call unchanged. The subscriber reaches the view through this
        // presenter.
        makeRequest(mBaseUserApi.applyTopic(params), new ApplyTopicSubscriber(this));
    }
}
