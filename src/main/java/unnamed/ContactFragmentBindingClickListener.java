/*
 * Butter Knife click listener that forwards each accepted click to the contact fragment's
 * onViewClicked with the clicked view.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment_ViewBinding;

/**
 * DebouncingOnClickListener calls doClick only for clicks it does not suppress as rapid repeats,
 * so taps arriving in quick succession reach the fragment once.
 */
public class ContactFragmentBindingClickListener extends DebouncingOnClickListener {
    public final TeacherContactFragment target;
    public final TeacherContactFragment_ViewBinding binding;

    public ContactFragmentBindingClickListener(TeacherContactFragment_ViewBinding teacherContactFragment_ViewBinding, TeacherContactFragment teacherContactFragment) {
        this.binding = teacherContactFragment_ViewBinding;
        this.target = teacherContactFragment;
    }

    @Override
    public void doClick(View view) {
        // The fragment receives the view itself, so it must tell its bound views apart by id or
        // identity.
        this.target.onViewClicked(view);
    }
}
