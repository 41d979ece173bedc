/*
 * Title bar left-action handler for PublishActivity. Each click is delegated to the activity's
 * editAlertDialog, and the listener keeps no state beyond the activity reference.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.activity.PublishActivity;

/**
 *
 * 点击鲜事左侧布局按钮
 *
 */

public class PublishTitleLeftClickListener implements TitleBar.LeftActionClickListener{

    public final PublishActivity activity;

    public PublishTitleLeftClickListener(PublishActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.editAlertDialog();
    }
}
