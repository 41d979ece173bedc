package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.activity.BlackListActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "Remove" of the blacklist sheet: takes the long-pressed user off the blacklist.
 */
public class RemoveBlackListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final BlackListActivity activity;

    public RemoveBlackListener(BlackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        int index = activity.currentLongClickBlackIndex;
        if (index < 0 || index >= activity.blackList.size()) return;
        UserComplete user = activity.blackList.get(index);
        if (user == null) return;
        List<String> userIds = new ArrayList<>();
        userIds.add(user.getId());
        Map<String, Object> map = new HashMap<>();
        map.put("userIds", userIds);
        map.put("shieldType", "USER");
        ApiClient2.getInstance().makeRequest(BasePresenter2.mRongImApi.removeBlackList(map),
                new RemoveFromBlackListSubscriber(this, user));
    }
}
