/*
 * Debounced click listener that passes the clicked view to the teacher contact fragment's
 * onViewClicked.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment_ViewBinding;

public class TeacherContactClickListener2 extends DebouncingOnClickListener {

    public final TeacherContactFragment_ViewBinding binding;
    public final TeacherContactFragment fragment;

    public TeacherContactClickListener2(TeacherContactFragment_ViewBinding teacherContactFragment_ViewBinding, TeacherContactFragment teacherContactFragment) {
        this.binding = teacherContactFragment_ViewBinding;
        this.fragment = teacherContactFragment;
    }

    @Override
    public void doClick(View view) {
        // Only clicks the debouncing base class lets through arrive here, so quick repeat taps
        // reach the fragment once.
        this.fragment.onViewClicked(view);
    }
}
