/*
 * Click handler for RongConListFragment that tracks a CLICK_MSG event with the "搜索" label and then
 * opens contact search through jumpContactSearch.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickMsgEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.ui.rongcloud.rongconlist.RongConListFragment;

public class RongSearchClickListener implements View.OnClickListener {
    private final RongConListFragment fragment;

    public RongSearchClickListener(RongConListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Tracking is called first, so an exception from jumpContactSearch does not stop the event
        // from being recorded.
        ShenCeHelper.track(ShenCeEvent.CLICK_MSG.getActionName(),new ClickMsgEventProperty("搜索").toJsonObject());
        fragment.jumpContactSearch();
    }
}
