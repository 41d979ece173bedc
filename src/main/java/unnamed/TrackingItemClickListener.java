/*
 * Click handler for a feed item. It always opens the vote detail for the item's pk uid. Before
 * that, it records a CLICK_HOME tracking event with the property 卡片 when the binder is a
 * VoteItemDelegate whose getPkWhere equals 今选.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

public class TrackingItemClickListener implements View.OnClickListener {
    public final FreshBinder binder;
    public final FreshItem item;

    public TrackingItemClickListener(FreshBinder binder, FreshItem item) {
        this.binder = binder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The instanceof check guards the cast. Any other binder skips tracking but still
        // navigates.
        if (binder instanceof VoteItemDelegate && "今选".equalsIgnoreCase(
                ((VoteItemDelegate) binder).getPkWhere())) {
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(),
                    new ClickHomeClickEventProperty("卡片").toJsonObject());
        }
        MampUrlRouter.openVoteDetail(item.getPkUid());
    }
}
