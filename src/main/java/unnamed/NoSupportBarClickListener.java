/*
 * Handles title-bar clicks for NoSupportActivity: the left button finishes the activity, and the
 * right button does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.work.NoSupportActivity;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class NoSupportBarClickListener implements OnBarClickListener {
    public final NoSupportActivity activity;

    public NoSupportBarClickListener(NoSupportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBarLeftClick() {
        activity.finish();
    }

    @Override
    public void onBarRightClick() {

    }
}
