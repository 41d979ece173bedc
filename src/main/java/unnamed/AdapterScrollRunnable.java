package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment;

/**
 * Scrolls the Boya chat to its last row.
 */
public class AdapterScrollRunnable implements Runnable {
    public final TeacherBoyaFragment fragment;

    public AdapterScrollRunnable(TeacherBoyaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.rvRobot != null && fragment.rvRobot.getAdapter() != null
                && fragment.rvRobot.getAdapter().getItemCount() > 0) {
            fragment.rvRobot.scrollToPosition(fragment.rvRobot.getAdapter().getItemCount() - 1);
        }
    }
}
