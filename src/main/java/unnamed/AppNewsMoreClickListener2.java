/*
 * Handles the campus news "view more" tap in two steps. First it sends a click-school tracking
 * event, then it posts an AppNewsMoreEvent on the default EventBus for whichever subscriber opens
 * the full list.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSchoolEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.user.bean.event.AppNewsMoreEvent;

import org.greenrobot.eventbus.EventBus;

// 校内资讯-查看更多
public class AppNewsMoreClickListener2 implements View.OnClickListener {
    public final MoreItemViewDelegate delegate;

    public AppNewsMoreClickListener2(MoreItemViewDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        // The property carries the same campus news label as the class comment, so analytics can
        // tell this click apart from other school clicks.
        ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(),
                new ClickSchoolEventProperty("校内资讯").toJsonObject());
        EventBus.getDefault().post(new AppNewsMoreEvent());
    }
}
