/*
 * Passes clicks from a view bound through AcceptSelFragment_ViewBinding to the fragment's
 * onViewClick. The binding is stored next to the fragment but is never read here.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptSelFragment_ViewBinding;

public class AcceptSelClickListener2 extends DebouncedClickListener {

  public final AcceptSelFragment_ViewBinding binding;
  public final AcceptSelFragment target;

  public AcceptSelClickListener2(AcceptSelFragment_ViewBinding binding,
      AcceptSelFragment target) {
    this.binding = binding;
    this.target = target;
  }

  /**
   * The parent class calls doClick, and doClick passes the clicked view on to the fragment
   * unchanged.
   */
  @Override
  public void doClick(View view) {
    target.onViewClick(view);
  }

}
