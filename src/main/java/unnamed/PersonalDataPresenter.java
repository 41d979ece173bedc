/*
 * Presenter for the personal data view that asks TeacherApiClient for the user's care data and
 * hands the result to a UserCareDataListener built around this presenter.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.PersonalDataContract;

public class PersonalDataPresenter extends BasePresenter2<PersonalDataContract.View> implements PersonalDataContract.Presenter {

    public Amp3Api amp3Api;

    public PersonalDataPresenter(@NonNull PersonalDataContract.View mBaseView) {
        this.mBaseView = mBaseView;
        this.amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void getUserCareData() {
        // When checkAmp3Api returns true for the stored api and view, no request is sent.
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }
        TeacherApiClient.getInstance().loadUserCareData(new UserCareDataListener(this));
    }
}
