package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageMediaFragment;

/**
 * "Add to blacklist" on a home page of someone not blacklisted yet: asks first, then adds them.
 */
public class JoinBlackClickListener implements View.OnClickListener {
    public final HomePageMediaFragment fragment;

    public JoinBlackClickListener(HomePageMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.showConfirmDialog(fragment.getActivity(), "确定将Ta加入黑名单？", "确定", new MediaBlackListConfirmListener(this)).show();
    }
}
