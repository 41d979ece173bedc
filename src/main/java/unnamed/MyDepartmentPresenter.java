/*
 * Presenter for the department screen. It takes its Amp3Api from TeacherVersionUtils when
 * constructed and checks that api, together with the view, before a colleague search.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.department.MyDepartmentContract;

import java.util.Map;

public class MyDepartmentPresenter extends BasePresenter2<MyDepartmentContract.View> implements MyDepartmentContract.Presenter {

    public Amp3Api amp3Api;

    public MyDepartmentPresenter(@NonNull MyDepartmentContract.View mBaseView) {
        this.mBaseView = mBaseView;
        amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    @Override
    public void searchMyColleagues(Map<String, String> params) {
        // A false result from checkAmp3Api ends the search before anything else runs.
        if (!TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }

    }
}
