/*
 * Click listener for NoticeSearchFragment that forwards each doClick call to the fragment's
 * onViewClicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchFragment_ViewBinding;

public class NoticeSearchViewClickListener extends DebouncedClickListener {
    public final NoticeSearchFragment target;
    public final NoticeSearchFragment_ViewBinding binding;

    public NoticeSearchViewClickListener(NoticeSearchFragment_ViewBinding noticeSearchFragment_ViewBinding, NoticeSearchFragment noticeSearchFragment) {
        this.binding = noticeSearchFragment_ViewBinding;
        this.target = noticeSearchFragment;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, so the fragment can tell which of its bound views fired.
        this.target.onViewClicked(view);
    }
}
