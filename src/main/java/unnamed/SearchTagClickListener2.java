/*
 * Item click handler for search tags. It reads the text cached on the clicked view and posts it as
 * a search event on the default EventBus.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.ViewHolderEmpty;
import com.belnevia.solrifen.user.bean.event.BoyaSearchEvent;

import org.greenrobot.eventbus.EventBus;

public class SearchTagClickListener2 implements ItemClickAdapter.OnItemClickListener {

    public final ViewHolderEmpty viewHolder;

    public SearchTagClickListener2(ViewHolderEmpty viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The text is read from the view tag under the cache-data key, and a non-String tag there
        // throws ClassCastException.
        String tag = (String) view.getTag(R.id.id_cache_data);
        // Null or empty text posts nothing.
        if (!TextUtils.isEmpty(tag)) {
            EventBus.getDefault().post(new BoyaSearchEvent(tag));
        }
    }
}
