/*
 * Debounced click handler, built with a view binding, that hands each accepted click and its
 * clicked view to the contact fragment's onViewClicked.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.TeacherContactFragment_ViewBinding;

public class TeacherContactFragmentClickListener extends DebouncingOnClickListener {

	public final TeacherContactFragment_ViewBinding binding;

	public final TeacherContactFragment fragment;

	public TeacherContactFragmentClickListener(TeacherContactFragment_ViewBinding binding, TeacherContactFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
