package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment_ViewBinding;

/**
 * Debounced click handler that the view binding puts on a view; it calls the target's onViewClicked.
 */
public class NoticeSearchClickListener3 extends DebouncedClickListener {
  public final NoticeSearchFragment_ViewBinding binding;
  public final NoticeSearchFragment target;

  public NoticeSearchClickListener3(NoticeSearchFragment_ViewBinding binding, NoticeSearchFragment target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
