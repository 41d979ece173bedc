package unnamed;

import android.text.TextUtils;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.AmpApi;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransContract;

import java.util.HashMap;

/**
 * Loads the user's to-do transactions from the tenant's task server. The api is rebuilt whenever
 * the tenant's task host changes.
 */
public class TransPresenter extends BasePresenter2<TransContract.View> implements TransContract.Presenter {
    public AmpApi ampApi;
    public String taskHostUrl;

    public TenantInfo tenantInfo;

    public TransPresenter(@NonNull TransContract.View view) {
        this.mBaseView = view;
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        this.ampApi = TaskUtils.createTaskApi();
        this.taskHostUrl = TaskUtils.getTaskBaseUrl();
    }

    /** 相对地址前面补上任务服务器的地址，"http" 开头的原样返回 */
    public String getFullFormUrl(String url) {
        if (!TextUtils.isEmpty(url) && !url.startsWith("http")) {
            url = taskHostUrl + url;
        }
        return url;
    }

    /**
     * CLOUD tenants use the public task centre, the others the old one; each reply has its own
     * render method on the view.
     */
    @Override
    public void getTodoTask(int page, int pageSize) {
        if (mBaseView == null) {
            return;
        }
        if (!taskHostUrl.equals(TaskUtils.getTaskBaseUrl())) {
            tenantInfo = SystemManager.getInstance().getTenantInfo();
            ampApi = TaskUtils.createTaskApi();
            taskHostUrl = TaskUtils.getTaskBaseUrl();
            DebugLog.debug("TransPresenter", "A租户登录切换B租户，导致域名变化，需要重新初始化成员变量");
        }
        if (ampApi == null) {
            mBaseView.showTaskUrlError();
            return;
        }
        if (tenantInfo != null && "CLOUD".equals(tenantInfo.joinType)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("pageSize", String.valueOf(pageSize));
            map.put("pageNumber", String.valueOf(page));
            makeAmpRequest(ampApi.getTodoTaskPublic(map), new TransTodoTaskCallback(this));
        } else {
            makeAmpRequest(ampApi.getTodoTask(page, pageSize), new TodoTaskCallback(this));
        }
    }
}
