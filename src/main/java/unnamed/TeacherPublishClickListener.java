/*
 * Click listener that holds a TeacherNotifyPublishFragment but whose onClick does nothing, so
 * clicks on its view have no effect.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

public class TeacherPublishClickListener implements View.OnClickListener {

    public final TeacherNotifyPublishFragment fragment;

    public TeacherPublishClickListener(TeacherNotifyPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Nothing to do on click.
    }
}
