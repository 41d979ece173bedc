/*
 * Sends collect requests for a view. getCollect switches the collect state of one item, and
 * getCollectList fetches one page of collected items. Both go through the base makeRequest, and
 * each result is handed to an observer bound to this presenter.
 */
package unnamed;

import com.belnevia.solrifen.user.collect.CollectContract;

import java.util.HashMap;

public class CollectPresenter2 extends BasePresenter2<CollectContract.View> implements CollectContract.Presenter {
    public CollectPresenter2(CollectContract.View view) {
        mBaseView = view;
    }

    @Override
    public void getCollect(int position, String freshId, String toggle) {
        // The capacity of 2 matches the two keys put below.
        final HashMap<String, String> params = new HashMap<>(2);
        params.put("freshId", freshId);
        params.put("toggle", toggle);
        // The row position goes to the observer, not into the request.
        makeRequest(mBaseUserApi.collect(params), new CollectSuccessObserver(this, position));
    }

    @Override
    public void getCollectList(int nextPage, long latestUpdateTime) {
        makeRequest(this.mBaseUserApi.getCollectList(nextPage, latestUpdateTime), new CollectListObserver(this));
    }
}
