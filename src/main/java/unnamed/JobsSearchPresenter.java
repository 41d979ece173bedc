/*
 * Presenter for job search: it builds a query map and sends it through the teacher API client,
 * with the result going to a JobsQueryObserver bound to this presenter and the keyword.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.search.JobsSearchContract;

import java.util.HashMap;

public class JobsSearchPresenter extends BasePresenter2<JobsSearchContract.View> implements JobsSearchContract.Presenter {

    public Amp3Api amp3Api;

    public JobsSearchPresenter(@NonNull JobsSearchContract.View mBaseView) {
        this.mBaseView = mBaseView;
        this.amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    // 供回调类访问 mBaseView
    public static IBaseView getBaseView1(JobsSearchPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView2(JobsSearchPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(JobsSearchPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView4(JobsSearchPresenter presenter) {
        return presenter.mBaseView;
    }

    public void searchJobs(String category, String key, String pageNumber, String pageSize) {
        // When this check returns true the search stops before any map or request is built.
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNumber", pageNumber);
        map.put("pageSize", pageSize);
        // Category is sent only when non-empty, while page number, page size and keyword are
        // always put, even when null, since HashMap accepts null values.
        if (!TextUtils.isEmpty(category)) {
            map.put("category", category);
        }
        map.put("keyword", key);
        TeacherApiClient.getInstance().searchTask(map, new JobsQueryObserver(this, key));
    }
}
