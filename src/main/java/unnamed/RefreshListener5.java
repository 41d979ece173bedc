package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pull-down reloads every section of the teacher home; load-more fetches the next page of school
 * news (pageNum is advanced by showHeadLineDatas).
 */
public class RefreshListener5 extends RefreshListenerAdapter {
    public final TeacherMainFragment fragment;

    public RefreshListener5(TeacherMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.initData();
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        fragment.getSchoolNews();
    }
}
