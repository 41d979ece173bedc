/*
 * Scrolls the teacher home fragment's scroll view back to its top-left corner when run.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.home.TeacherHomeFragment;

public class ScrollToTopRunnable implements Runnable {
    public final TeacherHomeFragment fragment;

    public ScrollToTopRunnable(TeacherHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.scrollView.scrollTo(0, 0);
    }
}
