/*
 * A ButterKnife debouncing click listener that forwards a click on a bound view to the notice
 * search fragment.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment_ViewBinding;

public class NoticeSearchClickListener extends DebouncingOnClickListener {
  public final NoticeSearchFragment_ViewBinding binding;
  public final NoticeSearchFragment target;

  public NoticeSearchClickListener(NoticeSearchFragment_ViewBinding binding,
      NoticeSearchFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    // Reached only through DebouncingOnClickListener, which drops clicks that come too quickly
    // after another, so the fragment sees one click per burst.
    target.onViewClicked(p0);
  }
}
