package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.plus.ui.notice.NoticeFragment;
import com.module.basis.util.sp.SPCacheUtil;

/**
 * Runs 2 s after the home opens: confirms a finished identity switch and, for a teacher whose
 * tenant has a task server, loads the to-do count of the notice tab.
 */
public class HomeDelayedTask implements Runnable {
    public final HomeActivity activity;

    public HomeDelayedTask(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (SPCacheUtil.getBoolean("SWITCH_IDENTITY_RE_LOGIN", false)) {
            activity.alertSuccess("切换成功");
            SPCacheUtil.putBoolean("SWITCH_IDENTITY_RE_LOGIN", false);
        }
        if (SystemManager.getInstance().isTeacher() && TaskUtils.hasTaskUrl()) {
            NoticeFragment.getTotalTodoTaskNum();
        }
    }
}
