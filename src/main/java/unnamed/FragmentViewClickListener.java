/*
 * Debounced click listener that passes each click accepted by ButterKnife's debouncing base class
 * to the target fragment's onViewClick, along with the clicked view.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.GpMemberDetailFragment_ViewBinding;

public class FragmentViewClickListener extends DebouncingOnClickListener {
  public final GpMemberDetailFragment_ViewBinding viewBinding;
  public final GpMemberDetailFragment target;

  public FragmentViewClickListener(GpMemberDetailFragment_ViewBinding binding,
      GpMemberDetailFragment target) {
    this.viewBinding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Reached through the base class's onClick only after its debounce check passes.
    target.onViewClick(view);
  }
}
