package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-down reloads every section of the (older) teacher home.
 */
public class TeacherHomeRefreshListener extends RefreshListenerAdapter {
    public final TeacherHomeFragment fragment;

    public TeacherHomeRefreshListener(TeacherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.initData();
    }
}
