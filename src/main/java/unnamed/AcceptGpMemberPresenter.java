package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptGpMemberContract;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads all members of one group, so they can be picked as receivers.
 */
public class AcceptGpMemberPresenter extends BasePresenter2<AcceptGpMemberContract.View> implements AcceptGpMemberContract.Presenter {

    public Amp3Api api;

    public AcceptGpMemberPresenter(@NonNull AcceptGpMemberContract.View view) {
        mBaseView = view;
        api = TeacherVersionUtils.getAmp3Api();
    }

    public void loadMembers(int pageNumber, int groupId) {
        if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", String.valueOf(groupId));
        map.put("pageNumber", pageNumber);
        map.put("pageSize", "99999");
        TeacherApiClient.getInstance().queryGroupMembers(map, new QueryMemberCallback(this));
    }
}
