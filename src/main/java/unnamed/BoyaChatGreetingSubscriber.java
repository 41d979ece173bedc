/*
 * Builds one greeting chat item from a list of strings returned by an API call and shows it in the
 * presenter's view.
 */
package unnamed;

import com.google.gson.Gson;
import com.belnevia.solrifen.plus.model.BoyaChatReply;
import com.belnevia.solrifen.plus.model.BoyaChatReplyDbItem;
import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaContract;

import java.util.List;

public class BoyaChatGreetingSubscriber extends ApiErrorSubscriber<List<String>> {
    public final TeacherBoyaPresenter holder;

    public BoyaChatGreetingSubscriber(TeacherBoyaPresenter holder) {
        this.holder = holder;
    }

    @Override
    public void onNextDo(List<String> r) {
        if (holder.mBaseView == null || r.isEmpty()) {
            return;
        }
        // The pieces are joined with no separator, so ["Hi", " there"] becomes "Hi there".
        StringBuilder str = new StringBuilder();
        for (String s : r) {
            str.append(s);
        }
        BoyaChatReply reply = new BoyaChatReply(str.toString());
        // The reply is stored as Gson JSON, stamped with the current time and the presenter's
        // userId.
        BoyaChatReplyDbItem item = new BoyaChatReplyDbItem(true, holder.userId, System.currentTimeMillis(), new Gson().toJson(reply));
        holder.mBaseView.showGreetings(item);
    }
}
