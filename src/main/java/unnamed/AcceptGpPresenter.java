/*
 * Presenter that requests pages of groups for its view; the constructor stores the view and
 * fetches the API handle, and loadMembersPage checks that handle before it sends a query.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.google.gson.JsonObject;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpContract;

public class AcceptGpPresenter extends BasePresenter2<AcceptGpContract.View> implements AcceptGpContract.Presenter {

    public Amp3Api api;

    public AcceptGpPresenter(@NonNull AcceptGpContract.View mBaseView) {
        super();
        this.mBaseView = mBaseView;
        this.api = TeacherVersionUtils.getAmp3Api();
    }

    public void loadMembersPage(int currentPage) {
        // A true result from the check ends the call with no request; the query itself then goes
        // through TeacherApiClient, not through this.api.
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) {
            return;
        }
        JsonObject param = new JsonObject();
        // Page size is fixed at 20 for every page requested.
        param.addProperty("pageSize", Integer.valueOf(20));
        param.addProperty("pageNumber", Integer.valueOf(currentPage));
        TeacherApiClient.getInstance().queryGroup(param, new SearchGroupCallback4(this));
    }
}
