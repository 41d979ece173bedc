package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;

/**
 * On the main thread while a web tab loads: once the page has a title, the title bar shows it
 * (only while the web container is the visible tab).
 */
public class ColleagueProgressRunnable implements Runnable {
    public final ColleagueProgressListener listener;

    public ColleagueProgressRunnable(ColleagueProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MyColleagueActivity activity = listener.activity;
        if (activity.mCordovaHolder == null || activity.mRlContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        View view = activity.mCordovaHolder.getWebView();
        if (view instanceof WebView && !TextUtils.isEmpty(((WebView) view).getTitle())) {
            activity.titleBar.setTitleName(((WebView) view).getTitle());
        }
    }
}
