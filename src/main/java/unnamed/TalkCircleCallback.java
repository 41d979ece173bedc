package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.user.bean.TalkBean;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

/**
 * The topic this user created ("TA的话题圈"): when there is one, its name shows on the home page
 * and its id is kept for opening it; otherwise the entry stays hidden.
 */
public class TalkCircleCallback extends ApiErrorSubscriber<Object> {
    public final HomePageActivity activity;

    public TalkCircleCallback(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Object result) {
        TalkBean talk = ApiClient2.convertObject(result, TalkBean.class);
        if (talk == null || TextUtils.isEmpty(talk.wid)) {
            activity.relativeTalkCircle.setVisibility(View.GONE);
            return;
        }
        activity.talkId = talk.wid;
        activity.talkName.setText(talk.name);
        activity.relativeTalkCircle.setVisibility(View.VISIBLE);
    }
}
