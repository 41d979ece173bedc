package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Pulling down the Boya chat loads the next older page of the stored conversation.
 */
public class BoyaRefreshListener extends RefreshListenerAdapter {
    public final TeacherBoyaFragment fragment;

    public BoyaRefreshListener(TeacherBoyaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.presenter.getBoyaChatReplyDbItemFromDb();
    }
}
