/*
 * Debounced click listener, built by the notice search fragment's view binding, that forwards the
 * clicked view to NoticeSearchFragment.onViewClicked. The fragment can then tell bound views apart
 * by the view it receives.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment_ViewBinding;

public class SearchClickAdapter extends DebouncingOnClickListener {
    public final NoticeSearchFragment_ViewBinding binding;
    public final NoticeSearchFragment fragment;

    public SearchClickAdapter(NoticeSearchFragment_ViewBinding binding, NoticeSearchFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View c) {
        this.fragment.onViewClicked(c);
    }
}
