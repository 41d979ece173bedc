/*
 * Presenter for the department view. The constructor stores the view and fetches the Amp3Api, and
 * loadDepartments queries all departments through TeacherApiClient, giving a DepartmentSubscriber
 * built on this presenter the job of handling the reply. Each of the four static getters returns
 * the same mBaseView, so code outside the class can reach the view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DepartContract;

import java.util.HashMap;

public class DepartPresenter extends BasePresenter2<DepartContract.View> implements DepartContract.Presenter{

    public Amp3Api api;

    public DepartPresenter(@NonNull DepartContract.View baseView) {
        mBaseView = baseView;
        api = TeacherVersionUtils.getAmp3Api();
    }

    public static IBaseView getBaseView1(DepartPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView2(DepartPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(DepartPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView4(DepartPresenter presenter) {
        return presenter.mBaseView;
    }

    public void loadDepartments() {
        // Returns early, with no request sent, whenever checkAmp3Api reports true for this api and
        // view.
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        // The department query is sent with an empty parameter map.
        HashMap<String, String> map = new HashMap<>();
        TeacherApiClient.getInstance().queryAllDepts(map, new DepartmentSubscriber(this));
    }
}
