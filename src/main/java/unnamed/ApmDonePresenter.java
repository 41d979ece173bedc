package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmDoneContract;

import java.util.HashMap;

/**
 * Searches the tasks the teacher has dealt with (category "6").
 */
public class ApmDonePresenter extends BasePresenter2<ApmDoneContract.View> implements ApmDoneContract.Presenter {

    public Amp3Api api;

    public ApmDonePresenter(@NonNull ApmDoneContract.View view) {
        mBaseView = view;
        api = TeacherVersionUtils.getAmp3Api();
    }

    /**
     * pageNumber and pageSize are sent as given; an empty category is left out.
     */
    public void search(String key, String category, String pageNumber, String pageSize) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;

        HashMap<String, String> params = new HashMap<>();
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        if (!TextUtils.isEmpty(category)) {
            params.put("category", category);
        }
        params.put("keyword", key);
        TeacherApiClient.getInstance().searchTask(params, new ApmSearchCallback(this, key));
    }
}
