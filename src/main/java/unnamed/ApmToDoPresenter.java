package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmToDoContract;

import java.util.HashMap;
import java.util.Map;

/**
 * @类描述 apm待办列表: the active tasks handed to the teacher to deal with, 20 a page.
 */
public class ApmToDoPresenter extends BasePresenter2<ApmToDoContract.View>
        implements ApmToDoContract.Presenter {

    public Amp3Api amp3Api;

    public ApmToDoPresenter(@NonNull ApmToDoContract.View view) {
        mBaseView = view;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    public void queryToDoList(int pageNumber) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        Map<String, String> map = new HashMap<>(0);
        map.put("pageNumber", String.valueOf(pageNumber));
        map.put("pageSize", String.valueOf(20));
        map.put("dealStatus", "ACTIVE");
        // "0" is the to-see list (ApmToSeePresenter); dealing tasks are "1"
        map.put("distribute", "1");
        TeacherApiClient.getInstance().queryTasks(map, new TaskPageCallback(this));
    }
}
