package unnamed;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.redlist.RedListContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the red list screen. Each contract method builds a user API request and hands it
 * to makeRequest, together with an observer that reports back to this presenter. The six static
 * getters all return the same mBaseView and differ only by name.
 */
public class RedListPresenter extends BasePresenter2<RedListContract.View> implements RedListContract.Presenter {
    public RedListPresenter(RedListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    public static IBaseView getBaseView(RedListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getAttachedView(RedListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getCurrentView(RedListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getTargetView(RedListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBoundView(RedListPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getContractView(RedListPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getYesterdayHotList() {
        // Sends the same request as getHotList(true), but the result goes to
        // YesterdayHotListObserver instead of HotListSubscriber.
        makeRequest(mBaseUserApi.getUserHotList(true), new YesterdayHotListObserver(this));
    }

    @Override
    public void getHotList(boolean isYesterday) {
        makeRequest(mBaseUserApi.getUserHotList(isYesterday), new HotListSubscriber(this));
    }

    @Override
    public void doRedListLike(final int position, boolean isYesterday, String userId, final String likeOrNot) {
        // Only isYesterday and userId go into the request options. position and likeOrNot stay
        // local and are handed to the observer that handles the response.
        Map<String, Object> options = new HashMap<>();
        options.put("isYesterday", isYesterday);
        options.put("userId", userId);
        makeRequest(mBaseUserApi.redListLike(options), new RedListLikeObserver(this,position,likeOrNot));
    }
}
