package unnamed;

import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;

import org.apache.cordova.engine.IShouldOverrideUrlLoading;

/**
 * Links of the "my university" web tab: the app's own mamp:// links open the matching page
 * instead of loading; every other url loads in the page.
 */
public class MyColleagueUrlListener implements IShouldOverrideUrlLoading {
    public final MyColleagueActivity activity;

    public MyColleagueUrlListener(MyColleagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(String url) {
        if (url != null && url.startsWith("mamp://")) {
            MampUrlRouter.routeUrl(activity, url);
            return true;
        }
        return false;
    }
}
