package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class AcceptSelDepartClickListener extends DebouncedClickListener {
  public final AcceptSelFragment_ViewBinding binding;
  public final AcceptSelFragment target;

  public AcceptSelDepartClickListener(AcceptSelFragment_ViewBinding binding, AcceptSelFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
