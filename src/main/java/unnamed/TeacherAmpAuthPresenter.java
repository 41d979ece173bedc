/*
 * Presenter for the authorization screen. It loads every applicant in one page and submits
 * authorization decisions, sending both through TeacherApiClient with callbacks that hold this
 * presenter. Before each request, checkAmp3Api is called with the API fetched at construction, and
 * a true result stops the request.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.auth.AmpAuthContract;

import java.util.HashMap;
import java.util.Map;

public class TeacherAmpAuthPresenter extends BasePresenter2<AmpAuthContract.View>
        implements AmpAuthContract.Presenter {

    /**
     * Fetched once in the constructor and checked before every request.
     */
    public Amp3Api amp3Api;

    public TeacherAmpAuthPresenter(@NonNull AmpAuthContract.View baseView) {
        this.mBaseView = baseView;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    // Static accessors to the view, used by this presenter's callbacks.
    public static IBaseView getBaseViewA(TeacherAmpAuthPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewB(TeacherAmpAuthPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewC(TeacherAmpAuthPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewD(TeacherAmpAuthPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewE(TeacherAmpAuthPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseViewF(TeacherAmpAuthPresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * Asks for page 1 with size 99999, so all applicants arrive in one response.
     */
    public void loadAllApplicants() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNumber", "1");
        params.put("pageSize", "99999");

        // The params are built first, but nothing is sent when the check returns true.
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) return;

        TeacherApiClient.getInstance().queryAuthNotice(params, new AmpAuthListCallback(this));
    }

    /**
     * The status is sent as a decimal string, so 3 becomes "3". The position and status also go to
     * AuthSuccessObserver.
     */
    public void processApplyAuth(String applicantId, int position, int targetAuthStatus) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) return;

        Map<String, String> params = new HashMap<>();

        params.put("applicantId", applicantId);
        // Item clicks pass 3 or 4 here.
        params.put("authStatus", targetAuthStatus + "");

        TeacherApiClient.getInstance().processApplyAuth(params, new AuthSuccessObserver(this,  position, targetAuthStatus));

    }
}
