package unnamed;

import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;
import com.belnevia.solrifen.user.bean.UserSimpleVo;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

import java.util.List;

/**
 * Saves the home page profile (run off the main thread): local pictures of the list are uploaded,
 * then ProfileSaveCallback sends the picture urls with the profile fields.
 */
public class ProfileEditPresenter implements Runnable {
    public final HomePageActivity activity;
    public final List<String> paths;
    public final UserSimpleVo profileInfo;

    public ProfileEditPresenter(HomePageActivity activity, List<String> paths, UserSimpleVo profileInfo) {
        this.activity = activity;
        this.paths = paths;
        this.profileInfo = profileInfo;
    }

    @Override
    public void run() {
        new CpdailyProtocol().editHomePageInfo(paths, new ProfileSaveCallback(this));
    }
}
