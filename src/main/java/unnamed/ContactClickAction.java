/*
 * Routes debounced clicks on bound views to the contact fragment; Butter Knife's
 * DebouncingOnClickListener drops repeated clicks before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment_ViewBinding;

public class ContactClickAction extends DebouncingOnClickListener {
    public final TeacherContactFragment target;
    public final TeacherContactFragment_ViewBinding binding;

    public ContactClickAction(TeacherContactFragment_ViewBinding binding, TeacherContactFragment target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so the fragment can tell which control fired.
        target.onViewClicked(view);
    }
}
