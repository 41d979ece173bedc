package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.fromme.active.TaskActiveContract;

import java.util.Map;

/**
 * Loads the flows the teacher started that are still running, a page at a time.
 */
public class TaskActivePresenter extends BasePresenter2<TaskActiveContract.View> implements TaskActiveContract.Presenter {

    public Amp3Api amp3Api;

    public TaskActivePresenter(@NonNull TaskActiveContract.View view) {
        mBaseView = view;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void queryMyFlowTasks(Map<String, String> params) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        TeacherApiClient.getInstance().queryMyFlowTasks(params, new TaskPageCallback2(this));
    }
}
