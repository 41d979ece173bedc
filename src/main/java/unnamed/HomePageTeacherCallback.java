package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherFragment;

/**
 * "Add to blacklist" on a home page of someone not blacklisted yet: asks first, then adds them.
 */
public class HomePageTeacherCallback implements View.OnClickListener {
    public final HomePageTeacherFragment fragment;

    public HomePageTeacherCallback(HomePageTeacherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.showConfirmDialog(fragment.getActivity(), "确定将Ta加入黑名单？", "确定", new BlackListClickListener(this)).show();
    }
}
