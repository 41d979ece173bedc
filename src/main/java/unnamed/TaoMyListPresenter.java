/*
 * MVP presenter for a TodayTao list. Each method builds a small String query map, gets a request
 * from mBaseTaoApi or mBaseUserApi, and passes it to makeRequest with a subscriber built from this
 * presenter. The delete and off-shelf subscribers also get the TodayTao they act on. The
 * constructor stores the view in mBaseView.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.ui.todaytao.taomylist.TaoMyListContract;

import java.util.HashMap;
import java.util.Map;

public class TaoMyListPresenter extends BasePresenter2<TaoMyListContract.View> implements TaoMyListContract.Presenter {

    public TaoMyListPresenter(@NonNull TaoMyListContract.View baseView) {
        this.mBaseView = baseView;
    }

    @Override
    public void getMyTaoList(long nextPage) {
        makeRequest(mBaseTaoApi.getMyTaoList(null, 20, nextPage, 1), new TaoMyListSubscriber(this));
    }

    @Override
    public void delTao(final TodayTao tao) {
        Map<String, String> query = new HashMap<String, String>();
        query.put("wid", tao.getWid());
        makeRequest(mBaseTaoApi.delTao(query), new DelTaoSubscriber(this, tao));

    }

    @Override
    public void outShelf(final TodayTao tao) {
        Map<String, String> query = new HashMap<String, String>();
        query.put("wid", tao.getWid());
        // The item is identified only by its wid, and the same map carries the status OUT_SHELVES.
        query.put("status", "OUT_SHELVES");
        makeRequest(mBaseTaoApi.updateTaoStatus(query), new TaoOutShelfCallback(this, tao));
    }

    @Override
    public void getScore() {
        Map<String, String> query = new HashMap<String, String>();
        // Statistics are requested for the user id held by SystemManager, not for any single tao.
        query.put("userId", SystemManager.getInstance().getUserId());
        makeRequest(mBaseUserApi.getStatistic(query), new ScoreStatisticCallback(this));
    }

    @Override
    public void polishTao(String wid) {
        Map<String, String> query = new HashMap<String, String>();
        query.put("wid", wid);
        query.put("isCost", "1");
        makeRequest(mBaseTaoApi.polishTao(query), new PolishSuccessObserver(this));
    }

}
