/*
 * Presenter that requests a user's feed page from the user API and hands the response to a
 * FreshListCallback bound to this presenter.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.circle.HomePageCircleContract;

public class HomePageCirclePresenter extends BasePresenter2<HomePageCircleContract.View> implements HomePageCircleContract.Presenter {

    public HomePageCirclePresenter(HomePageCircleContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getUserFreshList(String userId, int pageSize, long scrollId) {
        // The API call takes scrollId before pageSize, the reverse of this method's parameter
        // order.
        makeRequest(mBaseUserApi.getUserFreshList(userId, scrollId, pageSize), new FreshListCallback(this));
    }
}
