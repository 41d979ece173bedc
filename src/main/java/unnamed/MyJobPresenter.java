/*
 * Presenter for a teacher's job list: it loads jobs by building a query map and sending it through
 * the shared teacher API client, whose result goes to a SearchTaskCategoryCallback holding this
 * presenter and the keyword.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmMyJobContract;

import java.util.HashMap;

public class MyJobPresenter extends BasePresenter2<ApmMyJobContract.View> implements ApmMyJobContract.Presenter {
    public Amp3Api apiService;

    public MyJobPresenter(@NonNull ApmMyJobContract.View view) {
        mBaseView = view;
        apiService = TeacherVersionUtils.getAmp3Api();
    }

    /**
     * Static accessors exposing mBaseView from outside the instance; all four return the same
     * field.
     */
    public static IBaseView getBaseView(MyJobPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView2(MyJobPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(MyJobPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView4(MyJobPresenter presenter) {
        return presenter.mBaseView;
    }

    public void loadMyJobs(String keyword, String category, String pageNumber, String pageSize, String dealStatus) {
        // When checkAmp3Api returns true the load is skipped entirely.
        boolean checkResult = TeacherVersionUtils.checkAmp3Api(apiService, mBaseView);
        if (checkResult) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        // category and dealStatus are sent only when non-empty, while keyword is always put, even
        // if null or empty; e.g. an empty category with dealStatus "1" yields pageNumber,
        // pageSize, keyword and dealStatus.
        if (!TextUtils.isEmpty(category)) {
            params.put("category", category);
        }
        params.put("keyword", keyword);
        if (!TextUtils.isEmpty(dealStatus)) {
            params.put("dealStatus", dealStatus);
        }
        TeacherApiClient teacherApiClient = TeacherApiClient.getInstance();
        teacherApiClient.searchTask(params, new SearchTaskCategoryCallback(this, keyword));
    }
}
