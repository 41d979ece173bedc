/*
 * Debounced click handler that passes each click DebouncingOnClickListener lets through to
 * TeacherMainFragment's onViewClicked, with the clicked view, so the fragment can branch on which
 * view was tapped.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment_ViewBinding;

public class TeacherMainFragmentClickListener extends DebouncingOnClickListener {
    public final TeacherMainFragment_ViewBinding binding;
    public final TeacherMainFragment target;

    public TeacherMainFragmentClickListener(TeacherMainFragment_ViewBinding binding, TeacherMainFragment target){
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {

        target.onViewClicked(v);
    }
}
