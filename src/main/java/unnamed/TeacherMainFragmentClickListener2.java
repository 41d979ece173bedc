/*
 * ButterKnife-style debounced listener that sends clicks on the main fragment's bound views to its
 * onViewClicked, where the view decides the action.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment_ViewBinding;

public class TeacherMainFragmentClickListener2 extends DebouncingOnClickListener {

	public final TeacherMainFragment_ViewBinding binding;

	public final TeacherMainFragment fragment;

	public TeacherMainFragmentClickListener2(TeacherMainFragment_ViewBinding binding, TeacherMainFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
