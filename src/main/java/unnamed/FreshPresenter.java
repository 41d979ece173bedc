package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.user.classmate.FreshContract;

import java.util.Map;

/**
 * Loads one post (or information item) for the detail screens and pins/unpins a post.
 */
public class FreshPresenter extends BasePresenter2<FreshContract.View> implements FreshContract.Presenter {

    public FreshPresenter(FreshContract.View baseView) {
        this.mBaseView = baseView;
    }

    /**
     * The post goes to showFreshDetail with an empty tag; a failure hands null and the error text
     * (for example "2202,fresh_not_exist" or "2219,permission_denied").
     */
    @Override
    public void getFreshDetail(String id) {
        makeRequest(mBaseUserApi.getFreshDetail(id), new ApiErrorSubscriber<FreshItem>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (mBaseView != null) {
                    mBaseView.showFreshDetail(null, e.getMessage());
                }
            }

            @Override
            public void onNextDo(FreshItem item) {
                if (mBaseView != null) {
                    mBaseView.showFreshDetail(item, "");
                }
            }
        });
    }

    @Override
    public void topFresh(Map<String, Object> data) {
        makeRequest(mBaseUserApi.topFresh(data), new FreshToggleObserver(this, data));
    }
}
