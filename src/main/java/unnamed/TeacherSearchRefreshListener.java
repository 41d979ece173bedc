/*
 * Pull-to-refresh listener that runs the base class's refresh handling first and then reloads the
 * search fragment through initData.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.teacher.search.TeacherSearchFragment;

public class TeacherSearchRefreshListener extends NetworkRefreshListener {

    public final TeacherSearchFragment fragment;

    public TeacherSearchRefreshListener(TeacherSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.initData();
    }
}
