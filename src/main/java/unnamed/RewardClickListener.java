/*
 * Handles a tap on a feed item's reward button. It requires login and refuses items already
 * rewarded. For two circle tabs it records an analytics event, then asks the binder to perform the
 * reward.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class RewardClickListener implements View.OnClickListener {
    public final FreshBinder binder;
    public final FreshItem item;
    public final ViewHolder holder;

    public RewardClickListener(FreshBinder binder, FreshItem freshItem, ViewHolder holder) {
        this.binder = binder; this.item = freshItem; this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // When requireAuthOnTop returns true, the tap ends here and nothing else runs.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }

        // An already rewarded item only shows a notice and is never rewarded again.
        if (item.isReward) {
            binder.alertWarn(R.string.fresh_already_rewarded_notice);
        } else {
            // 神策数据统计：打赏事件
            if ("同学圈/校内".equalsIgnoreCase(binder.getWhere())) {
                // Only these two where values are tracked, each with its own JSON form. For any
                // other value the event is skipped, but doReward still runs.
                ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickCircleEventProperty("赞赏").toCircleJsonObject());
            } else if ("同学圈/推荐".equalsIgnoreCase(binder.getWhere())) {
                ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickCircleEventProperty("赞赏").toRecommendJsonObject());
            }

            binder.doReward(holder, item);
        }
    }
}
