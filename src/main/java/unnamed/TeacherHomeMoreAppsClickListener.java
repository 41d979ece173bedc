/*
 * Forwards a click to the fragment's tvMyAppAll view, so this entry runs exactly the handler that
 * view has.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeFragment;

/**
 * 点击时转发给首页的 tvMyAppAll 按钮。
 */
public class TeacherHomeMoreAppsClickListener implements View.OnClickListener {

    public final TeacherHomeFragment fragment;

    public TeacherHomeMoreAppsClickListener(TeacherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.tvMyAppAll.performClick();
    }

}
