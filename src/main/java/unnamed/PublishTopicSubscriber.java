package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.activity.PublishActivity;
import com.belnevia.solrifen.user.bean.TalkBean;

import java.util.List;

public class PublishTopicSubscriber extends ApiErrorSubscriber<List<TalkBean>> {
    public final PublishActivity activity;

    public PublishTopicSubscriber(PublishActivity publishActivity) {
        super();
        this.activity = publishActivity;
    }

    @Override
    public void onNextDo(List<TalkBean> list) {
        // The topic entry is shown only for a non-empty list. A null or empty list hides it and
        // clears the shared flag.
        if (!ListUtils.isEmpty(list)) {
            this.activity.publishTopic.setVisibility(View.VISIBLE);
            ExpandMovementMethodHolder.setHasTopics(true);
            return;
        }
        this.activity.publishTopic.setVisibility(View.GONE);
        ExpandMovementMethodHolder.setHasTopics(false);
    }

    /**
     * Errors hide the entry, the same as an empty list.
     */
    @Override
    public void onError(Throwable th) {
        super.onError(th);
        this.activity.publishTopic.setVisibility(View.GONE);
        ExpandMovementMethodHolder.setHasTopics(false);
    }
}
