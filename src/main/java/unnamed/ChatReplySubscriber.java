package unnamed;

import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.google.gson.Gson;

/**
 * The robot's answer to a question: shown as a robot message stamped now. The question is kept so
 * the answer belongs to it.
 */
public class ChatReplySubscriber extends ApiErrorSubscriber<BoyaChatReply> {
    public final TeacherBoyaPresenter presenter;
    public final String keywords;

    public ChatReplySubscriber(TeacherBoyaPresenter presenter, String keywords) {
        this.presenter = presenter;
        this.keywords = keywords;
    }

    @Override
    public void onNextDo(BoyaChatReply reply) {
        if (presenter.mBaseView == null || reply == null) {
            return;
        }
        BoyaChatReplyDbItem item = new BoyaChatReplyDbItem(true, presenter.userId, System.currentTimeMillis(), new Gson().toJson(reply));
        presenter.mBaseView.showChatReply(item);
    }
}
