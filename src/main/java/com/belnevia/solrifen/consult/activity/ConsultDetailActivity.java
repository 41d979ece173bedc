/*
 * Renders a consult item's detail page in a WebView whose settings, URL and JavaScript bridges are
 * configured here, while the fields and initData come from ConsultDetailBaseActivity. Two injected
 * scripts reroute taps on page images and links into JsBridge, which opens a photo viewer or
 * routes the link. EventBus handlers react to banned-word warnings, share requests, comment scores
 * and share success. The lifecycle methods pair up the WebView pause/resume, the orientation
 * listener, JZVideoPlayer release and the "cardTime_new" timer between onCreate/onResume and
 * onPause/onDestroy.
 */
package com.belnevia.solrifen.consult.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import cn.jzvd.JZVideoPlayer;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.util.string.StringUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.widget.gallery.PhotoActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.base.track.TrackTime;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.bean.PublishResult;
import com.belnevia.solrifen.user.bean.ShareConsultEvent;
import com.belnevia.solrifen.user.bean.event.BanWordEvent;
import com.belnevia.solrifen.user.bean.event.ShareOutSuccessEvent;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.ToastUtil;
import unnamed.CoinToast;
import org.greenrobot.eventbus.Subscribe;
import unnamed.MampUrlRouter;
import unnamed.ApiClient2;
import unnamed.ConsultWebViewClient;
import unnamed.ShareActionListener;
import unnamed.PlayerController;

public class ConsultDetailActivity extends ConsultDetailBaseActivity {


    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consult_detail);
        tenantInfo = SystemManager.getInstance().getTenantInfo();
        isAuth = LoginV6Helper.isAuth();
        initWaveProgress();
        getView();
        initData();
        // The timer begun here is ended in onDestroy under the same non-empty topicName check,
        // which keeps begin and end paired.
        if (!TextUtils.isEmpty(topicName)) {
            TrackTime.trackBegin("cardTime_new");
        }
    }

    /**
     * Its methods are invoked from page JavaScript on a WebView background thread, not the UI
     * thread. initWebview registers separate instances under two names.
     */
    private class JsBridge {
        @JavascriptInterface
        public void openImage(String img) {
            // Empty image sources are ignored. Otherwise the single image opens at index 0,
            // launched from the current foreground activity.
            if (StringUtil.isNotEmpty(img)) {
                PhotoActivity.openPhotoAlbum(BaseActivity.getForegroundActivity(), new String[]{img}, null, 0);
            }
        }

        @JavascriptInterface
        public void onNextPage(String url) {
            // Receives the original href that addUrlClickListener saved in each link's value
            // property, because the link's real href was replaced.
            MampUrlRouter.routeLinkWithTitle(ConsultDetailActivity.this, url, "", "资讯内部");
        }
    }

    @Override
    public void initWebview() {
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        // JavaScript must be on for the injected image and link scripts and for both bridges to
        // work.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(false);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Mixed-content mode only exists from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setVerticalScrollBarEnabled(true);
        // The image script calls window.imagelistner and the link script calls window.jsAndroid,
        // so both names must be registered.
        webView.addJavascriptInterface(new JsBridge(), "imagelistner");
        webView.addJavascriptInterface(new JsBridge(), "jsAndroid");
        ConsultWebViewClient consultWebViewClient = new ConsultWebViewClient(this);
        webView.setWebViewClient(consultWebViewClient);
    }

    @Override
    public void loadUrl() {
        // An empty url skips loading, leaving the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request codes 1 or 2 shows the share-success toast; every
        // other result is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 || requestCode == 2) {
                ToastUtil.show(this, "分享成功");
            }
        }
    }

    private void shareCallback(String wechatName) {
        // Before freshItem is set, a share tap does nothing.
        if (freshItem != null)
            ShareUtils.forwardToPlatform(this, wechatName, freshItem, new ShareActionListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBanWord(BanWordEvent event) {
        if (event != null) {
            this.alertWarn(event.getErrMsg());
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.wechat_circle) {
            // Sharing proceeds only when requireAuthOnTop returns false.
            if (!LoginV6Helper.requireAuthOnTop()) {
                shareCallback(Wechat.NAME);
            }
        } else if (v.getId() == R.id.qzone_room) {
            if (!LoginV6Helper.requireAuthOnTop()) {
                shareCallback(QZone.NAME);
            }
        } else if (v.getId() == R.id.consult_video_back) {
            // In fullscreen, the back button leaves fullscreen instead of closing the page.
            if (jzVideoPlayerStandard != null && jzVideoPlayerStandard.currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                JZVideoPlayer.backPress();
            } else {
                finish();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareEvent(ShareConsultEvent event) {
        if (freshItem != null) {
            ShareUtils.share(this, freshItem, true);
        }
    }

    /**
     * 评论成功后金券Toast
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentSucess(PublishResult event) {
        if (event != null) {
            // A score of 0 shows no coin toast.
            if (event.getScore() != 0) {
                CoinToast.addCoinToast(this, event.getScore(), UIUtils.getString(R.string.publish_comment_gold));
            }
        }
    }

    /**
     * 分享成功后返回的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShareSucess(final ShareOutSuccessEvent event) {
        // The event reaches every registered subscriber, so only the activity that started the
        // share submits the SHARE score; other open pages ignore it.
        if (event.getActivity() == this) {
            ApiClient2.getInstance().submitScore(this, "SHARE", true);
        }
    }

    @Override
    public void onBackPressed() {
        // If the player consumes back, for example by leaving fullscreen, the activity stays open.
        if (JZVideoPlayer.backPress())
            return;
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (orientationEventListener != null && orientationEventListener.canDetectOrientation()) {
            orientationEventListener.disable();
        }

        // Players in any state other than auto-complete are released on pause. Auto-complete
        // players are kept here and released in onDestroy instead.
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            // A player that has finished is kept here; onDestroy releases it.
            if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().currentState != JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                JZVideoPlayer.releaseAllVideos();
            }
        }
        if (webView != null) {
            webView.onPause();
            // The flag records that the WebView was really paused, so onResume only resumes it
            // after a matching pause.
            isOnPause = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isOnPause) {
            if (webView != null) {
                webView.onResume();
            }
            isOnPause = false;
        }
        if (orientationEventListener != null && orientationEventListener.canDetectOrientation()) {
            orientationEventListener.enable();
        }
        // The media interface is reset to a new PlayerController on every resume, including the
        // first one.
        JZVideoPlayer.setMediaInterface(new PlayerController());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.stopLoading();
        }
        if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd() != null) {
            // This is the counterpart of the onPause release: only a finished player is still held
            // at this point.
            if (cn.jzvd.JZVideoPlayerManager.getCurrentJzvd().currentState == JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE) {
                JZVideoPlayer.releaseAllVideos();
            }
        }
        isCanShare = true;
        if (!TextUtils.isEmpty(topicName)) {
            // Failures while building the JSON or ending the timer are swallowed, so the rest of
            // the destroy is not interrupted.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("jingxuan_name", topicName);
                TrackTime.trackEnd("cardTime_new", jsonObject);
            } catch (Exception e) {
            }
        }
    }

    public final void addImageClickListner(WebView webView) {
        // Attaches an onclick to every img on the current page that passes the image's src to
        // JsBridge.openImage. Images added after the script runs get no handler.
        webView.loadUrl("javascript:(function(){ " +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "if  (typeof(objs) == \"object\") {" +
                "for(var i=0;i<objs.length;i++)  " +
                "{    objs[i].onclick=function()  " +
                "   {          window.imagelistner.openImage(this.src);  " +
                "    }  " +
                "} " +
                "}" +
                "})()");
    }

    public final void addUrlClickListener(WebView mWebview) {
        // The first load only defines next(). For each link it copies href into a value property
        // and replaces href with javascript:void(0), so a tap calls onNextPage instead of
        // navigating. For example, a link to page X ends with value X and does no navigation.
        mWebview.loadUrl("javascript: function next(){var href=document.getElementsByTagName(\"a\");" +
                            "for(var i=0;i<href.length;i++){" +
                                "var a=document.getElementsByTagName(\"a\")[i];" +
                                "a.onclick=function(){" +
                                    "window.jsAndroid.onNextPage(this.value);" +
                                "};" +
                                "a.value=a.href;" +
                                "a.href=\"javascript:void(0)\";}" +
                            "}");
        // Runs the next() function that was defined by the previous load.
        mWebview.loadUrl("javascript:next()");
    }

}
