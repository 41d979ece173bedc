/*
 * Presenter that loads one page of groups for an AcceptNonContract view. The constructor stores
 * the view and fetches the API. loadPage checks the API, builds the query and sends it through the
 * TeacherApiClient singleton. A SearchGroupObserver2 that holds this presenter receives the reply.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptNonContract;

public class AcceptNonContractPresenter extends BasePresenter2<AcceptNonContract.View> implements AcceptNonContract.Presenter {

    public Amp3Api api;

    public AcceptNonContractPresenter(@NonNull AcceptNonContract.View baseView) {

        mBaseView = baseView;
        api = TeacherVersionUtils.getAmp3Api();
    }

    public void loadPage(int pageNumber) {
        // api 检查不通过时直接返回
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }

        JsonObject query = new JsonObject();

        // Fixed page of 20, most recent update_time first; pageNumber is sent unchanged, so the
        // caller picks the numbering base.
        query.addProperty("pageSize", 20);
        query.addProperty("pageNumber", pageNumber);
        query.addProperty("order", "update_time");
        query.addProperty("orderBy", "DESC");

        TeacherApiClient.getInstance().queryGroup(query, new SearchGroupObserver2(this));
    }
}
