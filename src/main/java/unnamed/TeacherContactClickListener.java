/*
 * Routes each click that reaches doClick to the contact fragment's onViewClicked and passes the
 * clicked view, so the fragment can tell which of its views was tapped.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment_ViewBinding;

public class TeacherContactClickListener extends DebouncedClickListener {

    public final TeacherContactFragment target;
    public final TeacherContactFragment_ViewBinding binding;

    public TeacherContactClickListener(TeacherContactFragment_ViewBinding viewBinding, TeacherContactFragment target) {
        binding = viewBinding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
