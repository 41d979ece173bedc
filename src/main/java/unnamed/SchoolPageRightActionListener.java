/*
 * Title bar right-action listener that opens the school page editor with the page's description,
 * icon and user id. A click does nothing unless the user is a manager and the page's basic info
 * has loaded.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

public class SchoolPageRightActionListener implements TitleBar.RightActionClickListener {
    public final SchoolPageActivity activity;

    public SchoolPageRightActionListener(SchoolPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.isManager) {
            MediaBasicInfo basicInfo = activity.basicInfo;
            if (basicInfo != null) {
                ActivityNavigator.openSchoolPageEdit(activity, basicInfo.description,
                        basicInfo.icon, activity.userId);
            }
        }
    }
}
