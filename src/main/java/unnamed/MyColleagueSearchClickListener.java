/*
 * Handles the title bar's right action in MyColleagueActivity. When the activity's
 * appServiceFragment exists, it tracks a CLICK_SCHOOL event with the "搜索" label and then asks that
 * fragment to show its search.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickSchoolEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class MyColleagueSearchClickListener implements TitleBar.RightActionClickListener {

    private final MyColleagueActivity activity;

    public MyColleagueSearchClickListener(MyColleagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without the fragment the click does nothing, not even the tracking call, so the event is
        // only tracked for clicks that can open search.
        if (activity.appServiceFragment != null) {
            ShenCeHelper.track(ShenCeEvent.CLICK_SCHOOL.getActionName(),new ClickSchoolEventProperty("搜索").toJsonObject());
            activity.appServiceFragment.performSearchShow();
        }
    }
}
