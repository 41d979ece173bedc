/*
 * WebChromeClient built with a VideoPlayActivity. onProgressChanged only defers to the default
 * WebChromeClient handling.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belnevia.solrifen.user.activity.VideoPlayActivity;

public class VideoPlayChromeClient extends WebChromeClient {
    public final VideoPlayActivity activity;

    public VideoPlayChromeClient(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }
}
