package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.search.guidedetail.GuideDetailContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Presenter of a guide's detail: asks the robot for the answer to the guide's question, and
 * finds the services the answer recommends among the teacher's cached services.
 */
public class GuideDetailPresenter extends BasePresenter2<GuideDetailContract.View> implements GuideDetailContract.Presenter {
    public Amp3Api api;

    public GuideDetailPresenter(@NonNull GuideDetailContract.View view) {
        mBaseView = view;
        api = TeacherVersionUtils.getAmp3Service();
    }

    @Override
    public void getQuestionAnswer(String question) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>(1);
        params.put("question", question);
        makeAmpRequest(api.getQuestionAnswer(params), new QuestionAnswerSubscriber(this));
    }

    /**
     * The cached services whose ids are listed, in the order of the ids; unknown ids are skipped.
     */
    public ArrayList<AppService> getServicesByIds(List<String> ids) {
        ArrayList<AppService> services = TeacherVersionUtils.getCachedAllServices();
        ArrayList<AppService> ret = new ArrayList<>();
        for (String id : ids) {
            for (AppService service : services) {
                if (id.equals(service.appId)) {
                    ret.add(service);
                    break;
                }
            }
        }
        return ret;
    }
}
