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
        // Opens the album for one picture; the result comes back to onActivityResult as 9999.
        ImageFileHelper.pickImage(activity);
    }
}
