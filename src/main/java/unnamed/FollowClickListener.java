/*
 * Click handler for a follow button on a feed item. It first records an analytics event whose
 * payload depends on the screen label the binder reports. It then sends a follow request for the
 * item's user, whose result goes to FollowResultSubscriber. The body runs in try/finally, so the
 * click aspect always receives the join point, even when tracking or the request throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.aspectj.lang.JoinPoint;

public class FollowClickListener implements View.OnClickListener {
    public final FreshBinder binder;
    public final UserComplete userComplete;
    public final ViewHolder holder;

    public FollowClickListener(FreshBinder binder, UserComplete userComplete, ViewHolder holder){
        this.binder = binder;
        this.userComplete = userComplete;
        this.holder = holder;
    }

    /**
     * Built once when the class loads. It describes this onClick as a method-execution join point
     * for the click aspect.
     */
    public static JoinPoint.StaticPart joinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        AspectFactory factory = new AspectFactory("BaseItemDelegate.java", FollowClickListener.class);
        joinPoint = factory.makeStaticPart("method-execution",factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.classmate.itemtype.BaseItemDelegate$1", "android.view.View", "v", "", "void"), 177);
    }

    @Override
    public void onClick(View v) {
        final JoinPoint jointPoint = AspectFactory.makeJoinPoint(joinPoint, this, this, v);
        try {
            // Only the two fixed screen labels produce an event. Any other getWhere value skips
            // tracking, but the request is still sent.
            if ("同学圈/校内".equalsIgnoreCase(binder.getWhere())) {
                ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(),
                        (new ClickCircleEventProperty("关注")).toCircleJsonObject());
            } else if ("同学圈/推荐".equalsIgnoreCase(binder.getWhere())) {
                ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(),
                        (new ClickCircleEventProperty("关注")).toRecommendJsonObject());
            }
            // Capacity 2 fits the two entries: the target user's id and a toggle value of DO.
            Map<String, String> params = new HashMap<>(2);
            params.put("userId", userComplete.getId());
            params.put("toggle", "DO");

            // The subscriber holds this listener, so it can reach the binder, user and view holder
            // when the result arrives.
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.focus(params), new FollowResultSubscriber(this));
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(jointPoint);
        }
    }
}
