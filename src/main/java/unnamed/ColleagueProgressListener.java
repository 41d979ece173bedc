/*
 * Listens for web page progress in the colleague activity. Only progress has an effect: it posts a
 * runnable onto the activity's title bar, so the work runs on that view's UI thread. The progress
 * value is not passed on, and the other three callbacks do nothing.
 */
package unnamed;

import android.webkit.WebView;

import com.belnevia.solrifen.plus.ui.myuniversity.MyColleagueActivity;

import org.apache.cordova.config.PageProgressLisenter;

public class ColleagueProgressListener implements PageProgressLisenter {
    public final MyColleagueActivity activity;

    public ColleagueProgressListener(MyColleagueActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setJavascriptMonitor(WebView webView) {

    }

    @Override
    public void endLoading() {

    }

    @Override
    public void startLoading(WebView webView) {

    }

    @Override
    public void progress(int progress) {
        activity.titleBar.post(new ColleagueProgressRunnable(this));
    }
}
