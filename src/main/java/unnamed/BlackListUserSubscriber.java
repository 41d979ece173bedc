/*
 * Handles the list of blacklisted user ids fetched for BlackListActivity. An empty list clears the
 * activity's list and shows its empty page. A non-empty list starts a second request for those
 * users' details, whose result goes to BlackListCallback2. Errors get the base handling plus a
 * short failure toast.
 */
package unnamed;

import android.widget.Toast;

import com.belnevia.solrifen.user.activity.BlackListActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlackListUserSubscriber extends ApiErrorSubscriber<List<String>> {
    public final BlackListActivity blackListActivity;

    public BlackListUserSubscriber(BlackListActivity blackListActivity) {
        this.blackListActivity = blackListActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        Toast.makeText(blackListActivity, "获取黑名单失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNextDo(List<String> list) {
        // A null result is ignored and leaves the current list on screen.
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            blackListActivity.blackList.clear();
            blackListActivity.blackListAdapter.notifyDataSetChanged();
            blackListActivity.toggleEmptyPage();
            return;
        }
        // The ids are joined with commas and then split back into a String array for the "userIds"
        // parameter, so ["a","b"] is sent as {"a","b"}.
        StringBuilder userIds = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i != 0) {
                userIds.append(",");
            }
            userIds.append(list.get(i));
        }
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userIds", userIds.toString().split(","));
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.getUserInfoList(stringObjectMap),
                new BlackListCallback2(this));
    }
}
