package unnamed;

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
        // The topic entry is shown (0, VISIBLE) only for a non-empty list. A null or empty list
        // hides it (8, GONE) and clears the shared flag.
        if (!ListUtils.isEmpty(list)) {
            this.activity.publishTopic.setVisibility(0);
            ExpandMovementMethodHolder.setHasTopics(true);
            return;
        }
        this.activity.publishTopic.setVisibility(8);
        ExpandMovementMethodHolder.setHasTopics(false);
    }

    /**
     * Errors hide the entry, the same as an empty list.
     */
    @Override
    public void onError(Throwable th) {
        super.onError(th);
        this.activity.publishTopic.setVisibility(8);
        ExpandMovementMethodHolder.setHasTopics(false);
    }
}
