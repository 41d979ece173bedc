/*
 * Forwards clicks on bound views of the search-more fragment to its onViewClick through the
 * doClick override of DebouncedClickListener. The view binding is kept with the fragment but not
 * read here.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.search.NoticeSearchMoreFragment_ViewBinding;

public class NoticeSearchMoreClickListener extends DebouncedClickListener {

    public final NoticeSearchMoreFragment_ViewBinding binding;
    public final NoticeSearchMoreFragment target;

    @Override
    public void doClick(View view) {
        // The clicked view is passed on, so the fragment can branch on which bound view fired.
        target.onViewClick(view);
    }

    public NoticeSearchMoreClickListener(NoticeSearchMoreFragment_ViewBinding noticeSearchMoreFragment_ViewBinding, NoticeSearchMoreFragment noticeSearchMoreFragment) {
        super();
        this.binding = noticeSearchMoreFragment_ViewBinding;
        this.target = noticeSearchMoreFragment;
    }
}
