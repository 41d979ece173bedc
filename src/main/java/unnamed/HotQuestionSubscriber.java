/*
 * Fills the empty-search view holder's "people ask" section from a list of hot questions. It hides
 * the section when the list is empty, and otherwise stores the list and computes how many pages of
 * mShowNum items it spans. The change button shows only when there is more than one page.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderEmpty;

import java.util.ArrayList;
import java.util.List;

public class HotQuestionSubscriber extends ApiErrorSubscriber<List<HotQuestion>> {
    public final ViewHolderEmpty viewHolder;

    public HotQuestionSubscriber(ViewHolderEmpty emptyViewHolder) {
        viewHolder = emptyViewHolder;
    }

    @Override
    public void onNextDo(List<HotQuestion> hotQuestions) {
        if (hotQuestions.isEmpty()) {
            viewHolder.llPeopleAsk.setVisibility(View.GONE);
        } else {
            viewHolder.llPeopleAsk.setVisibility(View.VISIBLE);

            if (viewHolder.mPeopleAskList == null) {
                viewHolder.mPeopleAskList = new ArrayList<>(25);
            } else {
                viewHolder.mPeopleAskList.clear();
            }
            viewHolder.mPeopleAskList.addAll(hotQuestions);
            // Ceiling division: 7 questions with mShowNum 3 give 7 % 3 = 1, so 7 / 3 + 1 = 3
            // pages; mShowNum must be non-zero.
            viewHolder.mChangeTimes = viewHolder.mPeopleAskList.size() % viewHolder
                    .mShowNum == 0 ? viewHolder.mPeopleAskList.size() / viewHolder.mShowNum :
                    (viewHolder.mPeopleAskList.size() / viewHolder.mShowNum) + 1;
            // The rotation position is reset before changePeopleAsk runs for the new list.
            viewHolder.mChangeCurrentTime = -1;
            ViewHolderEmpty.changePeopleAsk(viewHolder);
            if (viewHolder.mPeopleAskList.size() > viewHolder.mShowNum) {
                viewHolder.tvChangeOther.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvChangeOther.setVisibility(View.GONE);
            }
        }
    }
}
