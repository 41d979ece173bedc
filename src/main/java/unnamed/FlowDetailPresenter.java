package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailContract;

import java.util.Map;

/**
 * Loads the detail of a flow the teacher started.
 */
public class FlowDetailPresenter extends BasePresenter2<MyFlowDetailContract.View> implements MyFlowDetailContract.Presenter {

    public Amp3Api amp3Api;

    public FlowDetailPresenter(@NonNull MyFlowDetailContract.View view) {
        mBaseView = view;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void getFlowDetail(Map<String, String> params) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        TeacherApiClient.getInstance().loadMyFlowDetail(params, new FlowDetailCallback(this));
    }
}
