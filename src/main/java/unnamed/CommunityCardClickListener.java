package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.CommunityCard;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

import java.util.List;

/**
 * Tap on a community card of a topic: opens the card's url through the url router.
 */
public class CommunityCardClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final CommunityCardsObserver observer;
    public final List<CommunityCard> cards;

    public CommunityCardClickListener(CommunityCardsObserver observer, List<CommunityCard> cards) {
        this.observer = observer;
        this.cards = cards;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if (position < 0 || position >= cards.size()) return;
        MampUrlRouter.routeUrl(observer.fragment.getNotNullActivity(), cards.get(position).getUrl());
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
