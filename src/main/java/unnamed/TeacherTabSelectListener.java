package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.classmate.ClassmateCircleFragment;

public class TeacherTabSelectListener implements OnTabSelectListener {
    public final ClassmateCircleFragment fragment;

    public TeacherTabSelectListener(ClassmateCircleFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Teachers see school (0) and national (1) tabs. The national tab needs authentication; when
     * requireAuthOnTop returns true, the pager goes back to the school tab.
     */
    @Override
    public void onTabSelect(int position) {
        if (position == 1 && LoginV6Helper.requireAuthOnTop()) {
            fragment.classmatePage.setCurrentItem(0);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }
}
