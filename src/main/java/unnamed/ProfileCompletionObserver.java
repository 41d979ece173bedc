/*
 * On a profile completion tip response, shows a coin toast on the home page with the tip's score
 * and the profile-complete gold text; a null tip shows nothing.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.CompleteProfileTip;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

public class ProfileCompletionObserver extends ApiErrorSubscriber<CompleteProfileTip> {
    public final HomePageActivity activity;

    public ProfileCompletionObserver(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(CompleteProfileTip completeProfile) {
        if (completeProfile != null) {
            // Only a score of exactly 0 is skipped; a negative score still shows the toast.
            if (completeProfile.getScore() != 0) {
                CoinToast.addCoinToast(activity, completeProfile.getScore(),
                        UIUtils.getString(R.string.complete_profile_gold));
            }
        }
    }
}
