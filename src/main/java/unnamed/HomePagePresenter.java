/*
 * Presenter for a user home page. Each contract method builds one call on mBaseUserApi and hands
 * it to makeRequest, together with a subscriber built around this presenter that handles the
 * reply. The view is stored in mBaseView at construction so the subscribers can update it.
 * getMainPage and getMyMainPage share one subscriber type, and getMyStatistic and getStatistic
 * share another.
 */
package unnamed;

import com.belnevia.solrifen.user.homepage.HomePageContract;

import java.util.HashMap;
import java.util.Map;

public class HomePagePresenter extends BasePresenter2<HomePageContract.View> implements HomePageContract.Presenter {

    public HomePagePresenter(HomePageContract.View view) {
        mBaseView = view;
    }

    @Override
    public void getMainPage(Map<String, String> params) {
        makeRequest(mBaseUserApi.getMainPage(params), new UserInfoSubscriber3(this));
    }


    @Override
    public void focus(Map<String, String> params) {
        // This subscriber also receives the request params, not just the presenter.
        makeRequest(mBaseUserApi.focus(params), new HomePageFollowSubscriber(this, params));
    }

    @Override
    public void getUserFreshList(String userId, int page, long groupStamp) {
        // The API takes groupStamp before page, the reverse of this method's parameter order.
        makeRequest(mBaseUserApi.getUserFreshList(userId, groupStamp, page), new UserFreshListObserver(this));
    }

    @Override
    public void reward(Map<String, String> params) {
        makeRequest(mBaseUserApi.reward(params), new HomePageRewardSubscriber(this));
    }

    @Override
    public void getMyMainPage() {
        makeRequest(mBaseUserApi.getMyMainPage(), new UserInfoSubscriber3(this));
    }

    @Override
    public void getMyStatistic() {
        makeRequest(mBaseUserApi.getMyStatistic(), new StatisticCallback2(this));
    }

    @Override
    public void checkIsConceal(String userId) {
        makeRequest(mBaseUserApi.checkIsConceal(userId), new ConcealStatusObserver(this));
    }

    @Override
    public void updateConceal(String userId, String conceal) {
        makeRequest(mBaseUserApi.updateConceal(userId, conceal), new HomePageConcealCallback(this));
    }

    @Override
    public void getStatistic(String uid) {
        // Unlike the other calls, this method builds its own parameter map from the single user
        // id.
        Map<String, String> param = new HashMap<>();
        param.put("userId", uid);
        makeRequest(mBaseUserApi.getStatistic(param), new StatisticCallback2(this));

    }
}
