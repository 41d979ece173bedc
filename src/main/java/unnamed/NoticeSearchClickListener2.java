/*
 * Forwards a click from a view bound by NoticeSearchFragment_ViewBinding to the fragment's
 * onViewClicked, passing the clicked view so the fragment can tell which one fired. The
 * butterknife base class drops rapid repeat clicks.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment_ViewBinding;

// ViewBinding click for NoticeSearchFragment_ViewBinding
public class NoticeSearchClickListener2 extends DebouncingOnClickListener {
    public final NoticeSearchFragment_ViewBinding binding;
    public final NoticeSearchFragment target;

    public NoticeSearchClickListener2(NoticeSearchFragment_ViewBinding binding, NoticeSearchFragment target) {
        this.binding = binding; this.target = target;
    }
    @Override
    public void doClick(View p0) {
        target.onViewClicked(p0);
    }
}
