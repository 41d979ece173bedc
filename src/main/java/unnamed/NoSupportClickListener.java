/*
 * Click listener for NoSupportActivity that overrides doClick from DebouncedClickListener and
 * passes the clicked view to target.onViewClicked, where the activity decides what the click does.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity_ViewBinding;

/**
 * {@link NoSupportActivity} 的点击监听
 */

public class NoSupportClickListener extends DebouncedClickListener {

	public final NoSupportActivity_ViewBinding binding;
	public final NoSupportActivity target;

	public NoSupportClickListener(NoSupportActivity_ViewBinding binding, NoSupportActivity target) {
		super();
		this.binding = binding;
		this.target = target;
	}

	@Override
	public void doClick(View p) {
		target.onViewClicked(p);
	}

}
