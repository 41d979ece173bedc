/*
 * Presenter for a work-item detail view that fetches task and flow details, marks tasks as read
 * and applies quick actions. Each method first checks the API handle taken at construction and
 * stops if the check returns true, then builds a string map of ids, sends it with makeAmpRequest,
 * and leaves the reply to a subscriber bound to this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailContract;

import java.util.HashMap;
import java.util.Map;

public class WorkDetailPresenter extends BasePresenter2<WorkDetailContract.View> implements WorkDetailContract.Presenter {

    /**
     * Fetched once in the constructor; each method checks it again before use instead of assuming
     * it is ready.
     */
    public Amp3Api api;

    public WorkDetailPresenter(@NonNull WorkDetailContract.View mBaseView) {
        super();
        this.mBaseView = mBaseView;
        this.api = TeacherVersionUtils.getAmp3Api();
    }

    public void getTaskDetail(String serviceId, String taskId, String flowInstanceId) {
        // A true result returns before any map is built or request sent; the same guard opens each
        // request method below.
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) {
            return;
        }
        // Capacity 0 only sets the starting table size; the map grows as keys are added.
        Map<String, String> map = new HashMap(0);
        map.put("serviceId", serviceId);
        map.put("taskId", taskId);
        map.put("flowInstanceId", flowInstanceId);
        makeAmpRequest(this.api.getTaskDetail(map), new WorkDetailSubscriber(this));
    }

    @Override
    public void getFlowDetail(String serviceId, String flowInstanceId) {
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) {
            return;
        }
        Map<String, String> map = new HashMap(0);
        map.put("serviceId", serviceId);
        map.put("flowInstanceId", flowInstanceId);
        // Flow lookup sends no task id, only the service and flow instance ids.
        makeAmpRequest(this.api.getFlowDetail(map), new FlowDetailSubscriber(this));
    }

    @Override
    public void markTaskAsRead(String serviceId, String taskId, String flowInstanceId) {
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) {
            return;
        }
        Map<String, String> map = new HashMap(0);
        map.put("serviceId", serviceId);
        map.put("taskId", taskId);
        map.put("flowInstanceId", flowInstanceId);
        // Same three keys as getTaskDetail, sent to a different endpoint with its own subscriber.
        makeAmpRequest(this.api.markTaskAsRead(map), new MarkTaskReadSubscriber(this));
    }

    @Override
    public void quickDealTask(String serviceId, String taskId, String flowInstanceId, String operate) {
        if (TeacherVersionUtils.checkAmp3Api(this.api, this.mBaseView)) {
            return;
        }
        Map<String, String> map = new HashMap(0);
        map.put("serviceId", serviceId);
        map.put("taskId", taskId);
        map.put("flowInstanceId", flowInstanceId);
        map.put("operate", operate);
        // The operate value is passed to the subscriber as well as in the request map.
        makeAmpRequest(this.api.quickDealTask(map), new QuickDealSubscriber(this, operate));
    }
}
