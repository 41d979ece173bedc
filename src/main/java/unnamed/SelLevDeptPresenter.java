/*
 * Loads the department list for the department selection view. The query goes through the teacher
 * API client, and the response is handed to AllDeptsCallback, which holds this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevDeptContract;

import java.util.HashMap;

public class SelLevDeptPresenter extends BasePresenter2<SelLevDeptContract.View> implements SelLevDeptContract.Presenter {
    public Amp3Api api;

    public SelLevDeptPresenter(@NonNull SelLevDeptContract.View baseView) {
        this.mBaseView = baseView;
        api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void loadDepartments() {
        // Returns early when checkAmp3Api reports true for the api, so no request is sent.
        // Otherwise the query is sent with an empty parameter map.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        HashMap<String, String> params = new HashMap<>();

        TeacherApiClient.getInstance().queryAllDepts(params, new AllDeptsCallback(this));
    }
}
