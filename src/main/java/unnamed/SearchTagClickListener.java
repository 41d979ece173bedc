/*
 * Turns a tag click into a BoyaSearchEvent carrying the tag's text, posted on the default EventBus
 * for subscribers to act on; long clicks and cross clicks do nothing, and the stored emptyView is
 * not read here.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderEmpty;
import com.belnevia.solrifen.plus.widget.tagview.TagView;
import com.belnevia.solrifen.user.bean.event.BoyaSearchEvent;

import org.greenrobot.eventbus.EventBus;

public class SearchTagClickListener implements TagView.OnTagClickListener {

    public final ViewHolderEmpty emptyView;

    public SearchTagClickListener(ViewHolderEmpty emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onTagClick(int position, final String text) {
        EventBus.getDefault().post(new BoyaSearchEvent(text));
    }

    @Override
    public void onTagLongClick(final int position, final String text) {

    }

    @Override
    public void onTagCrossClick(int position) {

    }
}
