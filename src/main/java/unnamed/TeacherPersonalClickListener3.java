/*
 * Click handler derived from DebouncedClickListener whose doClick passes the clicked view to
 * TeacherPersonalFragment.onViewClicked. That fragment method chooses the action for the view; the
 * binding is stored next to the target.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.TeacherPersonalFragment_ViewBinding;

public class TeacherPersonalClickListener3 extends DebouncedClickListener {
    public final TeacherPersonalFragment_ViewBinding binding;
    public final TeacherPersonalFragment target;

    public TeacherPersonalClickListener3(TeacherPersonalFragment_ViewBinding binding, TeacherPersonalFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
    }
}
