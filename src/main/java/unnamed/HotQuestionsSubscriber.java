package unnamed;

import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.model.HotQuestion;
import com.google.gson.Gson;

import java.util.List;

/**
 * Shows the questions others ask as one robot message ("you may want to know"), stamped now.
 */
public class HotQuestionsSubscriber extends ApiErrorSubscriber<List<HotQuestion>> {
    public final TeacherBoyaPresenter presenter;

    public HotQuestionsSubscriber(TeacherBoyaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<HotQuestion> questions) {
        if (presenter.mBaseView == null || questions == null || questions.isEmpty()) {
            return;
        }
        BoyaChatReply reply = new BoyaChatReply(questions);
        BoyaChatReplyDbItem item = new BoyaChatReplyDbItem(true, presenter.userId, System.currentTimeMillis(), new Gson().toJson(reply));
        presenter.mBaseView.showYouWantKnow(item);
    }
}
