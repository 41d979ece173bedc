package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelContract;
import com.google.gson.JsonObject;

/**
 * Loads the teacher's groups for the group picker, 20 a page.
 */
public class GpSelPresenter extends BasePresenter2<GpSelContract.View> implements GpSelContract.Presenter {

    public Amp3Api amp3Api;

    public GpSelPresenter(@NonNull GpSelContract.View view) {
        mBaseView = view;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    public void queryGroups(int pageNumber) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) return;
        JsonObject json = new JsonObject();
        json.addProperty("pageSize", 20);
        json.addProperty("pageNumber", pageNumber);
        TeacherApiClient.getInstance().queryGroup(json, new SearchGroupObserver(this));
    }
}
