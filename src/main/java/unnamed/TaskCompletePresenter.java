/*
 * Queries flow tasks for the task-complete screen. The constructor takes the Amp3Api from
 * TeacherVersionUtils. Each query returns early when checkAmp3Api reports true; otherwise
 * TeacherApiClient sends the parameters with a MyFlowTasksCallback bound to this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.complete.TaskCompleteContract;

import java.util.Map;

public class TaskCompletePresenter extends BasePresenter2<TaskCompleteContract.View> implements TaskCompleteContract.Presenter {
    public Amp3Api ampApi;

    public TaskCompletePresenter(@NonNull TaskCompleteContract.View view) {
        this.mBaseView = view;
        ampApi = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void queryMyFlowTasks(Map<String, String> params) {
        if (TeacherVersionUtils.checkAmp3Api(ampApi, mBaseView)) {
            return;
        }

        TeacherApiClient.getInstance().queryMyFlowTasks(params, new MyFlowTasksCallback(this));
    }
}
