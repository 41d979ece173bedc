/*
 * Routes each click that reaches doClick to the home fragment's onViewClicked and passes the
 * clicked view, so the fragment can tell its views apart.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment_ViewBinding;

public class TeacherMainClickListener extends DebouncedClickListener {

    public final TeacherMainFragment target;
    public final TeacherMainFragment_ViewBinding binding;

    public TeacherMainClickListener(TeacherMainFragment_ViewBinding viewBinding, TeacherMainFragment target) {
        binding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
