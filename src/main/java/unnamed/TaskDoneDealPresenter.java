/*
 * Presenter for the completed-tasks screen: queryTasks forwards the caller's parameter map
 * unchanged to TeacherApiClient, and TaskQueryCallback receives the response along with this
 * presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.done.deal.TaskDoneDealContract;

import java.util.Map;

public class TaskDoneDealPresenter extends BasePresenter2<TaskDoneDealContract.View> implements TaskDoneDealContract.Presenter {
    public Amp3Api api;

    public TaskDoneDealPresenter(@NonNull TaskDoneDealContract.View baseView) {
        mBaseView = baseView;
        api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void queryTasks(Map<String, String> params) {
        // The API object is read once in the constructor; when checkAmp3Api returns true, no
        // request is sent.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)){
            return;
        }
        TeacherApiClient.getInstance().queryTasks(params, new TaskQueryCallback(this));
    }
}
