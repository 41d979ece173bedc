/*
 * Debounced click listener that forwards the clicked view to the teacher main fragment's
 * onViewClicked.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment_ViewBinding;

public class TeacherMainClickListener2 extends DebouncingOnClickListener{

    public final TeacherMainFragment_ViewBinding binding;

    public final TeacherMainFragment fragment;

    public TeacherMainClickListener2(TeacherMainFragment_ViewBinding teacherMainFragment_ViewBinding, TeacherMainFragment teacherMainFragment) {
        this.binding = teacherMainFragment_ViewBinding;
        this.fragment = teacherMainFragment;
    }

    @Override
    public void doClick(View view) {
        // Called by the base class only for clicks that pass its debounce check.
        this.fragment.onViewClicked(view);
    }
}
