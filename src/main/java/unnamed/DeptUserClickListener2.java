package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata.MineDeptFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.user.widget.DialogUtils;

/**
 * Tapping a colleague of the department offers to send them a notice.
 */
public class DeptUserClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final MineDeptFragment fragment;

    public DeptUserClickListener2(MineDeptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        UserBean user = fragment.adapter.getData().get(position);
        DialogUtils.showSingleConfirmDialog(fragment.getActivity(), user.getUserName(), "给Ta发通知",
                new DeptUserClickListener(this, user)).show();
    }
}
