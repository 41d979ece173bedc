/*
 * Subscriber that turns a successful response into a TopicBean and hands it to the recommend
 * presenter's view. It skips the work when that view is null.
 */
package unnamed;

import com.belnevia.solrifen.consult.feature.RecommendContract;
import com.belnevia.solrifen.user.bean.TopicBean;

public class TopicBeanSubscriber extends ApiErrorSubscriber<Object> {
    private final RecommendPresenter presenter;

    public TopicBeanSubscriber(RecommendPresenter recommendPresenter) {
        presenter = recommendPresenter;
    }

    @Override
    public void onNextDo(Object o) {
        if (presenter.mBaseView != null) {
            try {
                // An exception from the conversion or from the view call is swallowed, so the view
                // is simply not updated.
                TopicBean topicBean = ApiClient2.convertObject(o, TopicBean.class);
                presenter.mBaseView.showTopicBean(topicBean);

            }catch (Exception e){

            }
        }
    }
}
