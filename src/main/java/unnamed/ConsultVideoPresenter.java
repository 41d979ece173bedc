/*
 * Presenter for the consult video screen. getConsultVideoList builds a request from the inherited
 * mBaseUserApi with the given url and passes it, with a VideoListSubscriber bound to this
 * presenter, to the inherited makeRequest. Both static accessors return the same stored view.
 */
package unnamed;

import com.belnevia.solrifen.consult.video.ConsultVideoContract;
import com.belnevia.solrifen.plus.base.IBaseView;

public class ConsultVideoPresenter extends BasePresenter2<ConsultVideoContract.View> implements ConsultVideoContract.Presenter {
    public ConsultVideoPresenter(ConsultVideoContract.View baseView) {
        this.mBaseView = baseView;
    }

    public static IBaseView getBaseView(ConsultVideoPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getCallbackView(ConsultVideoPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override // com.belnevia.solrifen.consult.video.ConsultVideoContract.Presenter
    public void getConsultVideoList(String url) {
        makeRequest(mBaseUserApi.getConsultVideoList(url), new VideoListSubscriber(this));
    }
}
