package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevMemberContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the members of one department for the selection view, passing the results to a
 * MemberListObserver bound to this presenter.
 */
public class SelLevMemberPresenter extends BasePresenter2<SelLevMemberContract.View>
    implements SelLevMemberContract.Presenter {

  public SelLevMemberPresenter(@NonNull SelLevMemberContract.View mBaseView) {
    this.mBaseView = mBaseView;
  }

  public void loadMembersByDept(String deptId) {
    // When checkAmp3Api returns true the load stops without a request.
    if (TeacherVersionUtils.checkAmp3Api(TeacherVersionUtils.getAmp3Api(), mBaseView)) return;

    Map<String, String> map = new HashMap<>();
    map.put("deptId", deptId);
    map.put("pageNumber", "1");
    // A page size of 99999 on page 1 asks for the whole department in a single response.
    map.put("pageSize", "99999");

    TeacherApiClient.getInstance().queryUsersByDept(map, new MemberListObserver(this));
  }
}
