/*
 * WebView client for VideoPlayActivity that overrides page-start and page-finish without adding
 * work; other WebViewClient behaviour is inherited.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnevia.solrifen.user.activity.VideoPlayActivity;

public class VideoPlayWebViewClient extends WebViewClient {
    public final VideoPlayActivity activity;

    public VideoPlayWebViewClient(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // 页面开始加载

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // 页面加载结束
    }
}
