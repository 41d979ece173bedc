/*
 * Presenter for the teacher contact screen. It requests the first page of up to 100 auth notices
 * and hands the result to a ContactListCallback built with this presenter. The API object checked
 * before the request is held in a static field, so each new presenter replaces it for all
 * instances.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactContract;

import java.util.HashMap;
import java.util.Map;

public class TeacherContactPresenter extends BasePresenter2<TeacherContactContract.View> implements TeacherContactContract.Presenter {

    public static Amp3Api api;

    public TeacherContactPresenter(@NonNull TeacherContactContract.View mBaseView) {
        this.mBaseView = mBaseView;
        api = TeacherVersionUtils.getAmp3Api();
    }

    public static IBaseView viewOf(TeacherContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView attachedViewOf(TeacherContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView boundViewOf(TeacherContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView currentViewOf(TeacherContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public void loadContacts() {
        Map<String, String> map = new HashMap<>();
        map.put("pageNumber", "1");
        map.put("pageSize", "100");

        // The page map is built before this guard, so it is discarded and nothing is requested
        // when checkAmp3Api returns true.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        TeacherApiClient.getInstance().queryAuthNotice(
                map,
                new ContactListCallback(this));
    }
}
