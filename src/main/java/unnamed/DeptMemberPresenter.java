/*
 * Presenter for a department member screen that sends three kinds of request: respond to a
 * contact, process an auth application, and list a department's members. Each method first calls
 * checkAmp3Api and stops when it returns true, then builds a string query map and hands it, with a
 * callback, to the TeacherApiClient singleton. The callbacks receive this presenter and reach the
 * view through the static getBaseView accessors.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;

import java.util.HashMap;
import java.util.Map;

public class DeptMemberPresenter extends BasePresenter2<DeptMemberContract.View> implements DeptMemberContract.Presenter {

    /**
     * Fetched once in the constructor and checked again before every request.
     */
    public Amp3Api amp3Api;

    public DeptMemberPresenter(@NonNull DeptMemberContract.View mView) {
        // The view is stored directly in the inherited field that the callbacks later read.
        mBaseView = mView;
        this.amp3Api = TeacherVersionUtils.getAmp3Api();
    }

    /**
     * All eight accessors do the same thing: each returns mBaseView.
     */
    public static IBaseView getBaseView1(DeptMemberPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView2(DeptMemberPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView3(DeptMemberPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView4(DeptMemberPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView5(DeptMemberPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView6(DeptMemberPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView7(DeptMemberPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBaseView8(DeptMemberPresenter presenter) {
        return presenter.mBaseView;
    }


    public void respond(Contact contact) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }

        Map<String, String> queryMap = new HashMap<>();
        // The contact is also passed to RespondentCallback, so the response is handled for the
        // same contact.
        queryMap.put("respondentId", String.valueOf(contact.getUserWid()));


        TeacherApiClient.getInstance().applyAuth(queryMap, new RespondentCallback(this, contact));
    }

    @Override
    public void processApplyAuth(String requestId, int adapterPosition, int status) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }

        Map<String, String> query = new HashMap<>();
        query.put("applicantId", requestId);
        // The status is sent as its decimal text, so 1 becomes "1".
        query.put("authStatus", status + "");


        // adapterPosition is not sent to the server; it goes only to the callback, together with
        // status.
        TeacherApiClient.getInstance().processApplyAuth(query, new ProcessAuthCallback3(this, adapterPosition, status));
    }


    /**
     * 部门人员查询
     *
     * @param pageNo
     * @param deptId
     */
    public void loadDeptMembers(int pageNo, String deptId) {
        if (TeacherVersionUtils.checkAmp3Api(amp3Api, mBaseView)) {
            return;
        }

        Map<String, String> query = new HashMap<>();
        query.put("deptId", deptId);
        // Asks for page "1" with a page size of "99999", so up to 99999 members come back in one
        // response.
        query.put("pageNumber", "1");
        query.put("pageSize", "99999");

        TeacherApiClient.getInstance().queryUsersByDept(query, new DeptMemberContactCallback(this));
    }
}
