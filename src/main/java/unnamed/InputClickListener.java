package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.boya.TeacherBoyaFragment;

/**
 * Tapping the text box brings the newest message into view once the keyboard is up.
 */
public class InputClickListener implements View.OnClickListener {
    public final TeacherBoyaFragment host;

    public InputClickListener(TeacherBoyaFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.rvRobot.postDelayed(new ScrollToLatestRunnable(this), 200);
    }
}
