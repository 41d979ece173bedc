/*
 * Receives the new-fans result and stores it on the activity. It then calls initFansData, and
 * finally starts a second fetch chosen by whether the activity has a mediaId.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.user.activity.FansActivity;

import java.util.ArrayList;
import java.util.List;

public class FansListSubscriber extends ApiErrorSubscriber<List<UserSimple>> {
    public final FansActivity activity;

    public FansListSubscriber(FansActivity fansActivity) {
        this.activity = fansActivity;
    }

    @Override
    public void onNextDo(List<UserSimple> list) {
        // A new list is made on each result, so an earlier result is replaced, not appended to.
        this.activity.newFansList = new ArrayList<>();
        this.activity.newFansList.addAll(list);
        this.activity.initFansData();
        // TextUtils.isEmpty is true for null or an empty string. For example, mediaId null gives
        // getFansList, and mediaId "42" gives getMediaFanList.
        if (TextUtils.isEmpty(this.activity.mediaId)) {
            this.activity.getFansList();
        } else {
            this.activity.getMediaFanList();
        }
    }
}
