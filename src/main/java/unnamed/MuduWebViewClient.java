package unnamed;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.belnevia.solrifen.user.widget.MuduWebView;

/**
 * Keeps the pages of a mudu.tv live room inside the live view instead of handing links to an
 * outside browser.
 */
public class MuduWebViewClient extends WebViewClient {
    public final MuduWebView webView;

    public MuduWebViewClient(MuduWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
