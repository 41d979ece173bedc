/*
 * Forwards a debounced click to the search fragment's onViewClick and keeps the view binding
 * alongside the fragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptorSearchFragment_ViewBinding;

public class AcceptorSearchClickListener extends DebouncedClickListener {

	public final AcceptorSearchFragment_ViewBinding binding;
	public final AcceptorSearchFragment             target;

	public AcceptorSearchClickListener(AcceptorSearchFragment_ViewBinding binding, AcceptorSearchFragment target) {
		this.binding = binding;
		this.target = target;
	}

	/**
	 * The clicked view is passed on unchanged, so onViewClick must tell the views apart itself.
	 */
	@Override public void doClick(View view) {
		target.onViewClick(view);
	}
}
