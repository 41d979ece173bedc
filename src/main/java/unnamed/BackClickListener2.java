package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClick.
 */
public class BackClickListener2 extends DebouncedClickListener {
  public final GpSelFragment_ViewBinding binding;
  public final GpSelFragment target;

  public BackClickListener2(GpSelFragment_ViewBinding binding, GpSelFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
