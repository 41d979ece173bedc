/*
 * Requests one page of pending tasks for the to-do list view. The constructor stores the view and
 * gets the API handle from TeacherVersionUtils. loadPage builds the query and hands the response
 * to a callback that holds this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmToSeeContract;

import java.util.HashMap;
import java.util.Map;

/**
 * @类描述 apm待办列表
 */
public class ApmToSeePresenter extends BasePresenter2<ApmToSeeContract.View>
        implements ApmToSeeContract.Presenter {

    /**
     * amp3 api
     */
    public Amp3Api amp3Api;

    public ApmToSeePresenter(@NonNull ApmToSeeContract.View view) {
        mBaseView = view;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void loadPage(int pageNumber) {
        Map<String, String> map = new HashMap<>(0);
        map.put("pageNumber", String.valueOf(pageNumber));
        // Every page asks for 20 items with status ACTIVE and distribute 0; only pageNumber varies
        // between calls.
        map.put("pageSize", String.valueOf(20));
        map.put("dealStatus", "ACTIVE");
        map.put("distribute", "0");

        // When this check returns true, loadPage returns without sending any request.
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }

        TeacherApiClient.getInstance().queryTasks(map,
                new ApmToSeeCallback(this));
    }
}
