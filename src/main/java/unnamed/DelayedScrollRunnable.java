package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment;

/**
 * Scrolls the Boya chat to its last row (the later of the fragment's two scroll posts; the same
 * scroll as AdapterScrollRunnable).
 */
public class DelayedScrollRunnable extends AdapterScrollRunnable {

    public DelayedScrollRunnable(TeacherBoyaFragment fragment) {
        super(fragment);
    }
}
