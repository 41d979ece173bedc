/*
 * A ButterKnife debouncing click listener that sends clicks on a bound view to the college
 * selection fragment's click handler.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevCollegeFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.SelLevCollegeFragment_ViewBinding;

public class SelLevCollegeClickListener extends DebouncingOnClickListener {
  public final SelLevCollegeFragment_ViewBinding binding;
  public final SelLevCollegeFragment target;

  public SelLevCollegeClickListener(SelLevCollegeFragment_ViewBinding binding,
      SelLevCollegeFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // The fragment's handler receives the clicked view and can tell which bound view fired by
    // looking at it.
    target.onViewClick(p0);
  }
}
