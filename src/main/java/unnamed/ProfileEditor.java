package unnamed;

import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;
import com.belnevia.solrifen.user.bean.UserSimpleVo;
import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

import java.util.List;

/**
 * Saves the profile edited on the photo wall (run off the main thread): local pictures of the
 * list are uploaded, then ProfileUpdateListener sends the picture urls with the profile fields
 * (LM).
 */
public class ProfileEditor implements Runnable {
    public final PhotoWallActivity activity;
    public final List<String> imgUrlList;
    public final UserSimpleVo LM;

    public ProfileEditor(PhotoWallActivity activity, List<String> imgUrlList, UserSimpleVo userSimpleVo) {
        this.activity = activity;
        this.imgUrlList = imgUrlList;
        this.LM = userSimpleVo;
    }

    @Override
    public void run() {
        new CpdailyProtocol().editHomePageInfo(imgUrlList, new ProfileUpdateListener(this));
    }
}
