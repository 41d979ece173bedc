/*
 * Click handler whose doClick passes the clicked view to GpSelFragment's onViewClick, so the
 * fragment branches on which view was clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpSelFragment_ViewBinding;

public class GpSelClickListener2 extends DebouncedClickListener {
  public final GpSelFragment_ViewBinding binding;
  public final GpSelFragment target;

  public GpSelClickListener2(GpSelFragment_ViewBinding binding,
      GpSelFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * Called by the DebouncedClickListener base with the clicked view.
   */
  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }
}
