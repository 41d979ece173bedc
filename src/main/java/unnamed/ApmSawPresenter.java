/*
 * Sends a keyword search with paging and an optional category filter to the teacher API client,
 * and reports results through a callback that holds this presenter and the search key. The
 * constructor binds the view and fetches the API handle that each search checks first.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmSawContract;

import java.util.HashMap;

public class ApmSawPresenter extends BasePresenter2<ApmSawContract.View> implements
        ApmSawContract.Presenter {

    public Amp3Api api;

    public ApmSawPresenter(@NonNull final ApmSawContract.View mBaseView) {
        this.mBaseView = mBaseView;
        api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void search(String key, String applyState, String requester, String page) {
        // Returns early when the check reports the API handle unusable; the view is passed to the
        // check as well.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;

        HashMap<String, String> params = new HashMap<>();
        // The requester argument fills pageNumber and the page argument fills pageSize, so callers
        // must pass them in that order.
        params.put("pageNumber", requester);
        params.put("pageSize", page);

        // The category is left out when applyState is null or empty, so no empty filter is sent.
        if (!TextUtils.isEmpty(applyState)) {
            params.put("category", applyState);
        }

        params.put("keyword", key);

        TeacherApiClient.getInstance().searchTask(params, new ApmSawSearchCallback(this, key));

    }
}
