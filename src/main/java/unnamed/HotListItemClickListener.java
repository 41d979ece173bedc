/*
 * Handles taps on the hot-user list in SchoolCircleFragment. A tap on a valid position logs a
 * click event labelled "红人榜". It then either opens the red list for the "more" entry, after a
 * login check, or opens the tapped user's page by id and role.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCircleEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.user.classmate.SchoolCircleFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class HotListItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final SchoolCircleFragment schoolCircleFragment;

    public HotListItemClickListener(SchoolCircleFragment cls) {
        schoolCircleFragment = cls;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Positions at or past hotList.size() are ignored, so a tap on a row without backing data
        // does nothing.
        if (position >= schoolCircleFragment.hotList.size()) {

        } else {
            UserHotVo hot = schoolCircleFragment.hotList.get(position);
            if (hot != null) {
                // The event is tracked before the login check, so a tap that then stops for login
                // is still counted.
                ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(),
                        new ClickCircleEventProperty("红人榜").toJsonObject());
                if (hot.isMore()) {
                    // When requireAuthOnTop returns true, the red list is not opened.
                    if (LoginV6Helper.requireAuthOnTop())
                        return;
                    ActivityNavigator.openRedList(schoolCircleFragment.mActivity, "NO");
                } else {
                    UserComplete user = hot.getUser();
                    // A hot entry without a user does nothing.
                    if (user != null) {
                        ActivityNavigator.openFreshByRole(schoolCircleFragment.mActivity, user.getId(),
                                user.getUserRole());
                    }
                }
            }

        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }


}
