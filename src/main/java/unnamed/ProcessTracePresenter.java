/*
 * Fetches pages of the process trace for a TraceContract view, picking one of two task API calls
 * by the tenant's join type. The constructor captures tenant info, the task API and its base URL.
 * getProcessTrace rebuilds all three if the base URL has since changed, then sends a request whose
 * observer or subscriber receives this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.api.AmpApi;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.transaction.trace.TraceContract;

import java.util.HashMap;

/**
 *        <b>功能描述：</b> “我发起的”业务的流程跟踪
 */

public class ProcessTracePresenter extends BasePresenter2<TraceContract.View>
        implements TraceContract.Presenter{
    /**
     * taskHostUrl records the base URL that tenantInfo and ampApi were built for, so the three
     * fields change together.
     */
    public TenantInfo tenantInfo;
    public AmpApi ampApi;
    public String taskHostUrl;//任务中心的host链接

    public ProcessTracePresenter(@NonNull TraceContract.View mBaseView) {
        this.mBaseView = mBaseView;
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        ampApi = TaskUtils.createTaskApi();
        taskHostUrl = TaskUtils.getTaskBaseUrl();
    }

    /**
     * All four static getters return the same mBaseView.
     */
    public static IBaseView getView(ProcessTracePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getMainView(ProcessTracePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getTraceView(ProcessTracePresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView(ProcessTracePresenter presenter) {
        return presenter.mBaseView;
    }

    @Override
    public void getProcessTrace(int pageNumber) {
        // With no view attached, no request is sent.
        if (mBaseView == null) {
            return;
        }
        // A base URL different from the stored one means the stored API targets the old host, so
        // the tenant info, the API and the URL are all refreshed.
        if (!taskHostUrl.equals(TaskUtils.getTaskBaseUrl())) {
            tenantInfo = SystemManager.getInstance().getTenantInfo();
            ampApi = TaskUtils.createTaskApi();
            taskHostUrl = TaskUtils.getTaskBaseUrl();
            DebugLog.debug("TransPresenter", "A租户登录切换B租户，导致域名变化，需要重新初始化'我发起的'成员变量");
        }
        // A null API shows a URL error on the view instead of sending a request.
        if (ampApi == null) {
            mBaseView.showTaskUrlError();
            return;
        }
        // CLOUD tenants send string parameters through a map; for example, page 3 sends pageSize
        // "20" and pageNumber "3". Other tenants pass the same page size 20 as ints.
        if ("CLOUD".equals(tenantInfo.joinType)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("pageSize", String.valueOf(20));
            map.put("pageNumber", String.valueOf(pageNumber));
            makeAmpRequest(ampApi.getProcessTrackPublic(map), new ProcessTraceObserver(this));
        } else {
            makeAmpRequest(ampApi.getProcessTrack(pageNumber, 20),
                    new ProcessTraceSubscriber(this));
        }
    }
}
