/*
 * Loads handling-progress comments for a flow instance through the task API, using the tenant
 * info, API client and task host URL captured at construction. Before each request, getComments
 * compares the stored host with the current one and rebuilds all three when they differ.
 * Cloud-joined tenants use the public endpoint with a parameter map, other tenants the
 * two-argument call, each with its own callback given this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.AmpApi;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.transaction.progress.ProgressContract;

import java.util.HashMap;

public class ProgressPresenter extends BasePresenter2<ProgressContract.View>
        implements ProgressContract.Presenter {

    public AmpApi ampApi;
    public String taskHostUrl;
    public TenantInfo tenantInfo;

    public ProgressPresenter(@NonNull ProgressContract.View BaseView) {
        this.mBaseView = BaseView;
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        ampApi = TaskUtils.createTaskApi();
        taskHostUrl = TaskUtils.getTaskBaseUrl();
    }

    public static IBaseView accessBaseView1(ProgressPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView accessBaseView2(ProgressPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView accessBaseView3(ProgressPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView accessBaseView4(ProgressPresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * 获取办理进度评论
     * @param appId 应用id
     * @param flowInstanceId 流程实例id
     */
    @Override
    public void getComments(String appId, String flowInstanceId) {
        // Nothing is requested while there is no view to show the results.
        if (mBaseView == null) return;
        // Requires taskHostUrl to be non-null; a changed base URL means the tenant was switched,
        // so the state is rebuilt before use.
        if (!taskHostUrl.equals(TaskUtils.getTaskBaseUrl())) {
            tenantInfo = SystemManager.getInstance().getTenantInfo();
            ampApi = TaskUtils.createTaskApi();
            taskHostUrl = TaskUtils.getTaskBaseUrl();
            DebugLog.d("TransPresenter", "A租户登录切换B租户，导致域名变化，需要重新初始化'办理进度'成员变量");
        }
        // A null API client is reported to the view as a task URL error, and no request is made.
        if (ampApi == null) {
            mBaseView.showTaskUrlError();
            return;
        }
        // The constant comes first, so a null joinType takes the non-cloud branch, but tenantInfo
        // itself must be non-null.
        if ("CLOUD".equals(tenantInfo.joinType)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("appId", appId);
            map.put("flowInstanceId", flowInstanceId);
            makeAmpRequest(ampApi.getCommentsPublic(map), new CommentsPublicCallback(this));
        } else {
            makeAmpRequest(ampApi.getComments(appId, flowInstanceId), new CommentsCallback(this));
        }
    }
}
