package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

public class HomePageClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    private final HomePageActivity activity;

    public HomePageClickListener(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // Every item, whatever its index, calls ResumeNavigator.navigate with this activity.
        ResumeNavigator.navigate(activity);
    }
}
