/*
 * Forwards a click on the deliver control to JobDetailFragment.deliver. ButterKnife's
 * DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and the binding
 * reference is only stored.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment;
import com.belnevia.solrifen.plus.ui.job.jobdetail.JobDetailFragment_ViewBinding;

public class DeliverClickListener extends DebouncingOnClickListener {

  public final JobDetailFragment_ViewBinding binding;
  public final JobDetailFragment fragment;

  public DeliverClickListener(JobDetailFragment_ViewBinding binding, JobDetailFragment fragment) {
    super();
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.deliver();
  }
}
