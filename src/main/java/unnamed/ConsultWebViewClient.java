/*
 * Reacts to a finished page load in the consult detail web view: the view is measured again, click
 * listeners for images and URLs are attached, and the progress indicator is closed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belnevia.solrifen.consult.activity.ConsultDetailActivity;

public class ConsultWebViewClient extends WebViewClient {

    private final ConsultDetailActivity consultActivity;

    public ConsultWebViewClient(ConsultDetailActivity consultActivity) {
        this.consultActivity = consultActivity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Zero-sized UNSPECIFIED specs let the web view measure at its own content size.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        consultActivity.webView.measure(widthMeasureSpec, heightMeasureSpec);
        consultActivity.addImageClickListner(consultActivity.webView);
        consultActivity.addUrlClickListener(consultActivity.webView);
        consultActivity.closeWaveProgress();
    }
}
