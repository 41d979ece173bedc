/*
 * Fills the topic detail fragment's card list from an API result. The result is converted to a
 * CommunityCardWrapper. A null wrapper, or a null or empty card list, hides both the list and its
 * divider. Otherwise both are shown, and the list gets a new adapter, click listener, vertical
 * layout manager and divider decoration, each built from the fragment's activity.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.CommunityCard;
import com.belnevia.solrifen.plus.model.CommunityCardWrapper;
import com.belnevia.solrifen.user.classmate.topic.adapter.CommunityCardAdapter;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class CommunityCardsObserver  extends ApiErrorSubscriber<Object> {
    public final TopicDetailFragment fragment;

    public CommunityCardsObserver(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onNextDo(Object t) {
        CommunityCardWrapper data = ApiClient2.convertObject(t, CommunityCardWrapper.class);
        // Hiding here also covers a list that an earlier result made visible.
        if (data == null) {
            fragment.rvCard.setVisibility(View.GONE);
            fragment.viewCardDivider.setVisibility(View.GONE);
            return;
        }
        List<CommunityCard> datas = data.getCommunityCardLines();
        if (datas == null || datas.isEmpty()) {
            fragment.rvCard.setVisibility(View.GONE);
            fragment.viewCardDivider.setVisibility(View.GONE);
            return;
        }
        fragment.rvCard.setVisibility(View.VISIBLE);
        fragment.viewCardDivider.setVisibility(View.VISIBLE);
        MultiItemTypeAdapter<CommunityCard> adapter = new CommunityCardAdapter(fragment.getNotNullActivity(), datas);
        // The click listener gets the same list that the adapter shows, so a clicked position maps
        // to the card on screen.
        adapter.setOnItemClickListener(new CommunityCardClickListener(this, datas));
        fragment.rvCard.setAdapter(adapter);
        fragment.rvCard.setLayoutManager(new LinearLayoutManager(fragment.getNotNullActivity(), LinearLayoutManager.VERTICAL, false));
        // The divider's color and size come from the contact divider resources.
        fragment.rvCard.addItemDecoration(new HorizontalDividerItemDecoration.Builder(fragment.getNotNullActivity()).color(fragment
                .getResources().getColor(R.color.contact_divider)).sizeResId(R.dimen.contact_divider).build());
    }
}
