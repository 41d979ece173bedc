/*
 * Handles a tap on a large poster card. It records two tracking events and stops if login is
 * required. Otherwise it marks the card's link as opened, opens the link under the home-card
 * label, and updates the title text and colour.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.PosterCard;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class PosterCardClickListener implements View.OnClickListener {
    private final PosterBigItemDelegate delegate;
    private final PosterCard card;
    private final ViewHolder holder;

    public PosterCardClickListener(PosterBigItemDelegate delegate, PosterCard card, ViewHolder holder) {
        this.delegate = delegate;
        this.card = card;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ShenCeHelper.track(
                ShenCeEvent.CLICK_HOME.getActionName(),
                new ClickHomeClickEventProperty("卡片").toJsonObject());
        ShenCeHelper.track(
                ShenCeEvent.CLICK_CARD.getActionName(),
                new ClickCardEventProperty("资讯大图").toJsonObject());
        // Tracking runs before this check, so the tap is counted even when requireAuthOnTop
        // returns true and nothing else happens.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }

        // The stored flag is keyed by the open URL, the same value passed to setTextAndColor
        // below.
        SharedPrefsHelper.putBoolean(card.getOpenUrl(), true);

        MampUrlRouter.routeLinkWithTitle(PosterBigItemDelegate.getContext(delegate), card.getOpenUrl(), "", "首页卡片位");
        holder.setTextAndColor(card.getOpenUrl(), R.id.big_poster_title, card.getTitle());
    }
}
