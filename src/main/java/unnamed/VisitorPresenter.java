/*
 * Presenter for visitor screens that turns each contract call into a request through makeRequest,
 * pairing an API observable with a subscriber that holds this presenter. User visit data goes
 * through mBaseUserApi, and media visit data through a MediaApi taken from ApiClient2. For the
 * current user's own list, a newest-visits request is made while newestVisitId is -1; otherwise
 * the paged visit list is loaded.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.ui.visitor.VisitorContract;

import java.util.HashMap;
import java.util.Map;

public class VisitorPresenter extends BasePresenter2<VisitorContract.View>
        implements VisitorContract.Presenter {
    public MediaApi mediaApi;
    /**
     * -1 means no newest visit is known; nothing in this class changes it, so while it stays -1
     * the user's own list always takes the newest-visits request.
     */
    public long newestVisitId = -1;

    public VisitorPresenter(@NonNull VisitorContract.View mBaseView) {
        this.mBaseView = mBaseView;
        mediaApi = ApiClient2.getInstance().getService(MediaApi.class);
    }

    @Override
    public void getVisitorList(final String userId, final long visitId) {
        // The id is compared with SystemManager's current user, so userId must not be null. In the
        // newest-visits case, visitId goes only to VisitorSubscriber, not into the request.
        if (userId.equals(SystemManager.getInstance().getUserId())) {
            //自己
            if (newestVisitId == -1) {
                //查询自己最新访问列表的时候
                makeRequest(mBaseUserApi.getNewVisit(), new VisitorSubscriber(this, userId, visitId));
            } else {
                loadVisitList(userId, visitId);
            }
        } else {
            loadVisitList(userId, visitId);
        }
    }

    public final void loadVisitList(String userId, long visitId) {
        // The page size is fixed at 20, and visitId is passed through unchanged.
        makeRequest(mBaseUserApi.getVisitList(userId,
                visitId, 20), new VisitorListObserver(this));
    }

    @Override
    public void delMediaVisit(String mediaId) {
        makeRequest(mediaApi.delMediaVisit(mediaId), new VisitorSubscriber2(this));
    }

    @Override
    public void getMediaStatistic(String mediaId) {
        makeRequest(mediaApi.getMediaVisitCount(mediaId), new VisitorMediaSubscriber(this));
    }

    @Override
    public void getMediaVisitorList(String mediaId, int curPage, int pageSize) {
        makeRequest(mediaApi.getMediaVisitList(mediaId, curPage, pageSize),
                new VisitorListSubscriber(this));
    }

    @Override
    public void getStatistic(String userId) {
        // The statistic call takes a map whose only entry is userId.
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        makeRequest(mBaseUserApi.getStatistic(map), new VisitorStatisticSubscriber(this));
    }

    @Override
    public void delVisitorHistory(String userId, long visitId) {
        makeRequest(mBaseUserApi.delVisitHistory(userId, visitId), new DelHistoryCallback(this));
    }
}
