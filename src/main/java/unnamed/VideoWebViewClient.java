/*
 * When a page finishes loading, shows the page's title in the activity's title bar and calls the
 * activity's closeWaveProgress.
 */
package unnamed;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.belnevia.solrifen.user.activity.MuduVideoActivity;

public class VideoWebViewClient extends WebViewClient {


    public final MuduVideoActivity activity;

    public VideoWebViewClient(MuduVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String s) {
        this.activity.titleBar.setTitleName(webView.getTitle());
        this.activity.closeWaveProgress();
    }
}
