/*
 * On tab selection, dismisses the teacher work fragment's popup window and records the selected
 * position as its current index; reselecting a tab does nothing.
 */
package unnamed;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.belnevia.solrifen.plus.ui.teacher.work.TeacherWorkFragment;

public class TeacherWorkTabListener implements OnTabSelectListener {
    public final TeacherWorkFragment fragment;

    public TeacherWorkTabListener(TeacherWorkFragment fragment) {
        this.fragment = fragment;
    }

    public void onTabReselect(int position) {
    }

    public void onTabSelect(int position) {
        this.fragment.disMissPopWindow();
        this.fragment.currentIndex = position;
    }
}
