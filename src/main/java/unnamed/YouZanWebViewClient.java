/*
 * Handles every link navigation in the web view itself, loading the URL in the same view only
 * while the fragment's isCanClick is true.
 */
package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;

public class YouZanWebViewClient extends WebViewClient{

    public final YouZanFragment fragment;

    public YouZanWebViewClient(YouZanFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        if ( fragment.isCanClick )
        {
            view.loadUrl(url);
        }
        // The method always returns true, so while isCanClick is false a link goes nowhere.
        return true;
    }
}
