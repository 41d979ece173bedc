package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment_ViewBinding;

/**
 * Click listener created with a view binding and its fragment. doClick hands the clicked view to
 * the fragment's onViewClicked, so one handler can serve every view this listener is attached to.
 */
public class TeacherPersonalClickListener2 extends DebouncedClickListener {

    public final TeacherPersonalFragment_ViewBinding fragment_viewBinding;
    public final TeacherPersonalFragment target;

    public TeacherPersonalClickListener2(TeacherPersonalFragment_ViewBinding fragment_viewBinding, TeacherPersonalFragment target) {
        this.fragment_viewBinding = fragment_viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onViewClicked(view);
    }
}
