package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderEmpty;

import java.util.List;

/**
 * Shows the hot questions as tags in the empty search result; the block hides when there are none.
 */
public class HotQuestionsCallback extends ApiErrorSubscriber<List<HotQuestion>> {
    public final ViewHolderEmpty viewHolder;

    public HotQuestionsCallback(ViewHolderEmpty viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onNextDo(List<HotQuestion> hotQuestions) {
        if (hotQuestions == null || hotQuestions.isEmpty()) {
            viewHolder.llPeopleAsk.setVisibility(View.GONE);
        } else {
            viewHolder.llPeopleAsk.setVisibility(View.VISIBLE);
            viewHolder.tagPeopleAsk.setHotTags(hotQuestions);
        }
    }
}
