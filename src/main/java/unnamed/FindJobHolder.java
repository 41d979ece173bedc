package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.basis.ui.holder.basis.BaseHolder;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.job.search.JobSearchFragment;

/**
 * 首页“求职”页签：圈子给了 h5Url 时在页内打开该网页；没有时由页签栏的搜索按钮进入职位搜索。
 */
public class FindJobHolder extends BaseHolder {

    public static String h5Url;

    private WebView webView;
    private boolean isLoaded;

    public static void setH5Url(String url) {
        h5Url = url;
    }

    public FindJobHolder(Activity hostActivity) {
        super(hostActivity);
    }

    @Override
    public int getViewLayoutResId() {
        return 0;
    }

    @Override
    public View inflateView(int layoutId) {
        webView = new WebView(mHostActivity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        return webView;
    }

    @Override
    public void initAfterInflate() {
    }

    @Override
    public void refreshView() {
    }

    public void callRefresh() {
        if (webView != null && !TextUtils.isEmpty(h5Url)) {
            webView.loadUrl(h5Url);
            isLoaded = true;
        }
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void openJobSearch() {
        mHostActivity.startActivity(ContainerActivity.getIntent(mHostActivity, JobSearchFragment.class));
    }
}
