/*
 * Presenter for the done-task list. It fetches completed tasks through the task API and hands the
 * response to a DoneTaskObserver built on this presenter. The API client, host URL and tenant info
 * are captured at construction and rebuilt in getDoneTask whenever the current task base URL
 * differs from the stored one. resolveUrl prefixes relative paths with the stored host.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.AmpApi;
import com.belnevia.solrifen.plus.ui.transaction.done.DoneContract;

public class DonePresenter extends BasePresenter2<DoneContract.View> implements DoneContract.Presenter {
    public AmpApi ampApi;
    public String taskHostUrl;

    public TenantInfo tenantInfo;

    public DonePresenter(@NonNull DoneContract.View view) {
        this.mBaseView = view;
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        this.ampApi = TaskUtils.createTaskApi();
        this.taskHostUrl = TaskUtils.getTaskBaseUrl();
    }

    public String resolveUrl(String url) {
        // Null, empty and any url starting with "http" (which covers "https") come back unchanged;
        // a relative "/task/1" with host H becomes H + "/task/1".
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = taskHostUrl + url;
        }
        return url;
    }

    @Override
    public void getDoneTask(int index) {
        if (null == mBaseView) {
            return;
        }

        // The task host changes when the tenant changes, so the api has to be rebuilt
        if (!taskHostUrl.equals(TaskUtils.getTaskBaseUrl())) {
            tenantInfo = SystemManager.getInstance().getTenantInfo();
            ampApi = TaskUtils.createTaskApi();
            taskHostUrl = TaskUtils.getTaskBaseUrl();
            DebugLog.debug("TransPresenter", "A租户登录切换B租户，导致域名变化，需要重新初始化'我发起的'成员变量");
        }
        // With no API client the view is shown a task URL error and no request is sent.
        if (null == ampApi) {
            mBaseView.showTaskUrlError();
            return;
        }

        // Sends the given index with a fixed count of 20.
        makeAmpRequest(ampApi.getDoneTask(index, 20), new DoneTaskObserver(this));
    }
}
