/*
 * Presenter for the consult detail screen. It turns a collect toggle into a request, and the
 * result goes to a subscriber that holds this presenter and the toggle value.
 */
package unnamed;

import com.belnevia.solrifen.consult.activity.ConsultDetailContract;

import java.util.HashMap;

public class ConsultDetailPresenter extends BasePresenter2<ConsultDetailContract.View> implements ConsultDetailContract.Presenter {

    public ConsultDetailPresenter(ConsultDetailContract.View baseView) {
        // Sets the inherited view field; the base class's request helpers use it.
        mBaseView = baseView;
    }

    @Override
    public void getCollect(String freshId, String toggle) {
        // Capacity 2 matches the two keys put below.
        HashMap<String, String> map = new HashMap<>(2);
        map.put("freshId", freshId);
        map.put("toggle", toggle);
        // The toggle is passed along too, so the result handler knows which action it was.
        CollectSubscriber collectSubscriber = new CollectSubscriber(this, toggle);
        makeRequest(mBaseUserApi.collect(map), collectSubscriber);
    }
}
