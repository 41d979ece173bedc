package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

/**
 * Click on the news card of a post that shares a NEWS resource: opens the post's detail, where the
 * shared news is shown.
 */
public class NewsLinkClickListener implements View.OnClickListener {
    public final LinkItemDelegate3 delegate;
    public final FreshItem item;

    public NewsLinkClickListener(LinkItemDelegate3 delegate, FreshItem item) {
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openFreshDetail(delegate.context, item.freshId);
    }
}
