package unnamed;

import android.content.Context;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * The "more" card at the end of a topic's card row: a click opens the topic's detail page, under
 * the card's name.
 */
public class TopicFreshSubDelegate implements ItemViewDelegate<FreshItem> {

    public Context context;
    public String cardName;

    public TopicFreshSubDelegate(Context context, String cardName) {
        this.context = context;
        this.cardName = cardName;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_topics_more_item;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return item != null && item.isMore();
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        holder.setOnClickListener(R.id.topics_more, new TopicsMoreClickListener(this, item.getTopicBean()));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
