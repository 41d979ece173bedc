/*
 * Shows the service terms page in a WebView with JavaScript turned off and no link navigation,
 * placing a loading overlay over it while it loads and a failure view if loading fails. The
 * configured language chooses between the English page and the default page. PageClient hides the
 * overlay when a page finishes, and on an error it blanks the WebView and shows the failure view.
 * The failure view's button hides it again and calls loadTerms once more.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.ui.KJActivity;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ServiceDeclarationLayout;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMConfig;

import java.util.Map;

public class ServiceDeclaration extends KJActivity {

    private LinearLayout backButton;

    private TextView titleText;

    private ErrorLayout emptyLayout;

    private FailedLayout failedLayout;

	private View layout;

	private WebView webView;

    private Map<String, Integer> tagMap;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initWidget() {
        super.initWidget(); 
        // The root layout's tag maps names to view ids, and the title view carries its own tag map
        // for its children.
        tagMap=(Map<String,Integer>) layout.getTag();
        View titleView = findViewById(tagMap.get("declarationTitleView"));

        Map<String,Object> map = (Map<String,Object>) titleView.getTag();
        titleText = (TextView) layout.findViewById((Integer)map.get("titleViewTextViewText"));
        titleText.setText(StringResources.StringIds.serviceDeclarationTitle);

        backButton = (LinearLayout) layout.findViewById((Integer)map.get("titleViewButtonBack"));
        backButton.setClickable(true);
        backButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NewApi")
			@Override
            public void onClick(View v) {onBackPressed();
            }
        });

        failedLayout = (FailedLayout) layout.findViewById(tagMap.get("declarationFailedlLoadLayout"));
		webView = (WebView) layout.findViewById(tagMap.get("declarationWebView"));
        webView.getSettings().setJavaScriptEnabled(false);
        // On API levels below 17, older WebView versions expose this JavaScript interface on their
        // own, so it is removed explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        webView.setWebViewClient(new PageClient());
        emptyLayout =(ErrorLayout) layout.findViewById(tagMap.get("declarationEmptyLayout"));

        failedLayout.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                failedLayout.setVisibility(View.GONE);
                loadTerms();
            }
        });

        // The page load starts as soon as the widgets are wired up, with no user action needed.
        loadTerms();
    }

    private void loadTerms() {
        if (webView != null) {
            // The overlay is shown before each load, including retries, and PageClient hides it
            // when the page finishes.
            emptyLayout.setVisibility(View.VISIBLE);
            // Only the exact value "English" selects the English page. Any other value, including
            // null, loads the default page.
            if ("English".equals(BQMMConfig.getLanguage())) {
                webView.loadUrl("https://www.sdk-terms.example/pages/sdk/term_en.html");
            } else {
                webView.loadUrl("https://www.sdk-terms.example/pages/sdk/term.html");
            }
        }
    }

    @Override
    public void setRootView() {
        layout = ServiceDeclarationLayout.create(this);
        setContentView(layout);
    }

    private class PageClient extends WebViewClient {
        // links inside the terms page are not followed
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView not to follow the link, so taps on links inside the
            // terms page do nothing.
            return true;
        }

        /**
         * This overload is the one used from Lollipop on. It also returns true so both API paths
         * block navigation the same way.
         */
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // The overlay is hidden as soon as any page finishes loading.
            emptyLayout.hide();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String
                description, String failingUrl) {
            super.onReceivedError(view, errorCode, description,
                    failingUrl);
            // Loading empty HTML clears the WebView's own error page before the failure view and
            // its retry button are shown.
            view.loadData("", "text/html", "UTF-8");
            failedLayout.setVisibility(View.VISIBLE);
        }
    }
}
