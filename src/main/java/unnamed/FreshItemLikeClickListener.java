/*
 * Handles a tap on a fresh item's like control. If requireAuthOnTop reports true, the tap does
 * nothing. Otherwise a like (not an unlike) is tracked as a click-circle event when
 * binder.getWhere matches one of two circle labels, and then binder.doLike runs.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class FreshItemLikeClickListener implements View.OnClickListener {
    public final FreshBinder binder;
    public final FreshItem item;
    public final ViewHolder holder;

    public FreshItemLikeClickListener(FreshBinder binder, FreshItem item, ViewHolder holder) {
        this.binder = binder;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The empty branch makes a true result from requireAuthOnTop swallow the click.
        if (LoginV6Helper.requireAuthOnTop()) {
        } else {
            //取消赞不作统计
            if (!item.isLike) {
                // Each label builds its own JSON shape, campus or recommend. Any other location,
                // or a null getWhere, which equalsIgnoreCase treats as unequal, records nothing.
                if ("同学圈/校内".equalsIgnoreCase(binder.getWhere())) {
                    ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(),
                            new ClickCircleEventProperty("点赞").toCircleJsonObject());
                } else if ("同学圈/推荐".equalsIgnoreCase(binder.getWhere())) {
                    ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(),
                            new ClickCircleEventProperty("点赞").toRecommendJsonObject());
                }
            }
            // doLike runs for both likes and unlikes, after any tracking.
            binder.doLike(holder, item);
        }
    }
}
