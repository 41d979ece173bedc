/*
 * Chrome client for the X5 web view that moves web video into the view's videoFullView container
 * for fullscreen. Showing forces landscape, hides the web view and records the custom view and its
 * callback. Hiding restores portrait, detaches the view, notifies the saved callback and shows the
 * web view again. customView serves as the fullscreen flag: a second show while one is active is
 * ended at once, and a hide with none active does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;
import com.belnevia.solrifen.user.widget.MuduWebView;

public class FullscreenChromeClient extends WebChromeClient {

    public final MuduWebView webView ;
    public View customView;
    public IX5WebChromeClient.CustomViewCallback customViewCallback;

    public FullscreenChromeClient(MuduWebView webView) {
        this.webView = webView ;
    }

    // 播放网络视频时全屏会被调用的方法
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // 如果视图已经存在，立即通知回调结束本次全屏
        ((Activity) webView.getContext())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // The orientation and visibility change before the duplicate check, so even a rejected
        // second request leaves landscape set and the web view hidden. The web view's context must
        // be an Activity, or the cast throws.
        webView.setVisibility(View.INVISIBLE);

        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        webView.videoFullView.addView(view);
        customView = view;
        customViewCallback = callback;
        webView.videoFullView.setVisibility(View.VISIBLE);
    }

    // 视频播放退出全屏会被调用的
    @Override
    public void onHideCustomView() {

        if (customView == null) {// 不是全屏播放状态
            return;
        }
        ((Activity) webView.getContext())
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        customView.setVisibility(View.GONE);
        webView.videoFullView.removeView(customView);
        // Clearing the field before the callback runs marks fullscreen as over, so a later
        // onShowCustomView is accepted.
        customView = null;
        webView.videoFullView.setVisibility(View.GONE);
        customViewCallback.onCustomViewHidden();

        webView.setVisibility(View.VISIBLE);

    }

}
