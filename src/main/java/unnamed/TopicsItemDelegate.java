/*
 * Binds a feed item holding a topic bean as a horizontal strip of topic entries with a tag, title
 * and more link. The first bind shows up to 4 topics plus a trailing more entry; later binds show
 * up to 5 entries. isForViewType claims any item with a topic bean. convert builds a new
 * TopicsAdapter and layout manager on every bind.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.consult.adapter.TopicsAdapter;
import com.belnevia.solrifen.user.bean.TopicBean;
import com.belnevia.solrifen.widget.CustomRecyclerView;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class TopicsItemDelegate implements ItemViewDelegate<FreshItem> {

    public Context context;
    public RecyclerView recyclerView;

    public TopicsItemDelegate(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Static accessor for the stored context, for code outside this class.
     */
    public static Context contextOf(TopicsItemDelegate delegate) {
        return delegate.context;
    }

    @Override
    public boolean isForViewType(FreshItem item, int position) {
        return item != null && item.getTopicBean() != null;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_info_topics_item;
    }

    @Override
    public void convert(ViewHolder holder, FreshItem item, int position) {
        // The more entry is added only once per item: setFirst(false) is called below, and later
        // binds reuse the list that already holds it. An empty topic list binds nothing.
        TopicBean topicBean = item.getTopicBean();
        if (topicBean == null) return;
        List<FreshItem> topics = topicBean.getFreshList();
        if (ListUtils.isEmpty(topics)) return;

        // The first-show flag is read and cleared before the list is cut, so only the first bind
        // of this item takes the 4-entry branch.
        boolean firstShow = item.isFirstShow();
        item.setFirst(false);

        if (topics.size() > (firstShow ? 4 : 5)) {
            // subList is a view of the bean's own list, so the add below inserts into that list
            // too. Example: 7 topics on first show become 4 shown plus the more entry, which sits
            // at index 4 of the bean's list. A later bind cuts 5 and shows the same 4 plus the
            // more entry.
            topics = topics.subList(0, firstShow ? 4 : 5);
        }

        // trailing "more" entry after the shown topics
        FreshItem topicSeeMoreItem = new FreshItem();
        topicSeeMoreItem.setMore(true);
        topicSeeMoreItem.setTopicBean(topicBean);
        if (firstShow) topics.add(topicSeeMoreItem);

        TopicsAdapter topicsAdapter = new TopicsAdapter(context, topics, topicBean.getTitle());
        CustomRecyclerView recyclerView = holder.getView(R.id.recycler_horizontal);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setScrollContainer(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setAdapter(topicsAdapter);
        holder.setText(R.id.topics_tag_name, topicBean.getTag() + "");
        holder.setText(R.id.topics_title, topicBean.getTitle() + "");
        holder.setOnClickListener(R.id.topics_more, new TopicCardClickListener(this, topicBean));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
