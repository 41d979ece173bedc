/*
 * Presenter for a teacher task detail screen that loads task details, marks a task as read and
 * performs a quick action on it. Each operation first runs TeacherVersionUtils.checkAmp3Api and
 * returns early when it reports true. Results come back through callback objects constructed with
 * this presenter. The view shows a loading state before the read-mark and quick-deal requests.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.TaskDetailContract;

import java.util.HashMap;
import java.util.Map;

public class TaskDetailPresenter extends BasePresenter2<TaskDetailContract.View> implements TaskDetailContract.Presenter {
    public Amp3Api api;

    public TaskDetailPresenter(@NonNull TaskDetailContract.View mBaseView) {
        this.mBaseView = mBaseView;
        api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void getTaskDetail(String taskId, String serviceId) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        HashMap<String, String> queryStringMap = new HashMap<>(0);
        queryStringMap.put("taskId", taskId);
        queryStringMap.put("serviceId", serviceId);
        TeacherApiClient.getInstance().loadTaskDetail(queryStringMap, new TaskDetailCallback(this));
    }


    @Override
    public void markTaskAsRead(String serviceId, String taskId, String flowInstanceId) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;

        HashMap<String, String> body = new HashMap<>(0);
        body.put("serviceId", serviceId);
        body.put("taskId", taskId);
        body.put("flowInstanceId", flowInstanceId);
        if (mBaseView != null) {
            mBaseView.showLoadingView();
        }
        // This request is built from the api instance fetched at construction, while the other two
        // operations go through the TeacherApiClient singleton.
        makeAmpRequest(api.markTaskAsRead(body),
                new TaskDetailReadedCallback(this));

    }

    @Override
    public void quickDealTask(Map<String, Object> options, String taskId) {

        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        // Only quickDealTask checks connectivity itself; when the network is down it shows a toast
        // and never shows the loading view.
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show(UIUtils.getContext(), UIUtils.getString(R.string.network_is_unavailable));
            return;
        }
        if (mBaseView != null) {
            mBaseView.showLoadingView();
        }

        TeacherApiClient.getInstance()
                .quickDealTask(options, new QuickDealCallback(this, taskId));
    }
}
