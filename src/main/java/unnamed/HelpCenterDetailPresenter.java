/*
 * Loads a help-center post's details for the attached view. getPostDetail requires a view and
 * shows its loading state. It packs the view's post id as the "post_id" parameter, then runs
 * HelpCenterDetailUseCase with a HelpCenterDetailCallback bound to this presenter.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.helpcenter.mvp.presenter.IHelpCenterDetailPresenter;
import com.kf5.sdk.helpcenter.mvp.view.IHelpCenterDetailView;
import com.kf5.sdk.system.mvp.presenter.BasePresenter;

import java.util.Map;

public class HelpCenterDetailPresenter extends BasePresenter<IHelpCenterDetailView>
        implements IHelpCenterDetailPresenter {

    public HelpCenterDetailUseCase helpRequest;

    public HelpCenterDetailPresenter(HelpCenterDetailUseCase helpRequest) {
        this.helpRequest = helpRequest;
    }

    @Override
    public void getPostDetail() {
        // Must pass before anything else, since the view is read immediately afterwards.
        checkViewAttached();
        getMvpView().showLoading("");
        Map<String, String> params = new ArrayMap();
        params.put("post_id", String.valueOf(getMvpView().getPostId()));
        HelpCenterDetailUseCase.HelpCenterDetailRequest request = new HelpCenterDetailUseCase.HelpCenterDetailRequest(params);
        helpRequest.setRequestValues(request);
        helpRequest.setCallback( new HelpCenterDetailCallback(this));
        helpRequest.run();
    }
}
