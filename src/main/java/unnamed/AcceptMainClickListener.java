/*
 * Sends a debounced click on a view bound by AcceptMainFragment_ViewBinding to the fragment's
 * onViewClicked, passing the clicked view along so the fragment can tell which control fired.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment_ViewBinding;

public class AcceptMainClickListener extends DebouncedClickListener {
  public final AcceptMainFragment_ViewBinding binding;

  public final AcceptMainFragment target;

  public AcceptMainClickListener(AcceptMainFragment_ViewBinding binding, AcceptMainFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
