package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;

/**
 * Tapping a question others asked searches for it.
 */
public class PeopleAskItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final TeacherSearchFragmentNew fragment;

    public PeopleAskItemClickListener(TeacherSearchFragmentNew fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        HotQuestion question = fragment.peopleAskAdapter.questionList.get(position);
        fragment.search(question.keyword);
    }
}
