/*
 * Shows the logged-in user's level screen: a level label and experience progress bar filled from a
 * Statistic, plus a WebView that loads a rules page. initView finds the views, reads any Statistic
 * passed in the intent extras, renders it through refreshLevel, and then asks for fresh statistics
 * through getLevel. getLevel hands the response to a LevelStatisticCallback, which receives this
 * activity. onDestroy destroys the WebView that initView created.
 */
package com.belnevia.solrifen.plus.ui.level;

import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.Statistic;
import com.belnevia.solrifen.plus.widget.ObservableScrollView;
import com.belnevia.solrifen.widget.roundcornerprogressbar.RoundCornerProgressBar;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient2;
import unnamed.CloseActivityClickListener;
import unnamed.LevelStatisticCallback;
import unnamed.MyLevelScrollListener;

public class MyLevelActivity extends MvpActivity {

    public LinearLayout title_ll;
    public ImageView left_icon;
    public TextView title_tv;
    public TextView info_tv;
    public TextView level_tv;
    public RoundCornerProgressBar rc_pb;

    public Statistic mStatistic;

    /**
     * Created when the activity object is constructed, from the ApiClient2 singleton, so getLevel
     * can build its request without further setup.
     */
    public UserApi userApi = ApiClient2.getInstance().getService(UserApi.class);

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_level;
    }

    @Override
    public void initView() {
        // Only above KITKAT (API 20 and later) is the 48dp title row pushed down by the status bar
        // height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            LinearLayout title_content_ll = (LinearLayout) findViewById(R.id.title_content_ll);
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dip2px(48));
            // The platform's own status_bar_height dimen is tried first; an id of 0 means it was
            // not found, so the app's own dimen is used instead.
            int resourceId = getResources().getIdentifier(
                    "status_bar_height", "dimen", "android");
            if (resourceId <= 0)
                resourceId = R.dimen.status_bar_height;
            linearLayoutParams.setMargins(0,
                    getResources().getDimensionPixelSize(resourceId), 0, 0);
            title_content_ll.setLayoutParams(linearLayoutParams);
        }

        left_icon = (ImageView) findViewById(R.id.left_icon);
        title_ll = (LinearLayout) findViewById(R.id.title_ll);
        title_tv = (TextView) findViewById(R.id.title_tv);
        info_tv = (TextView) findViewById(R.id.info_tv);
        level_tv = (TextView) findViewById(R.id.level_tv);
        rc_pb = (RoundCornerProgressBar) findViewById(R.id.rc_pb);
        findViewById(R.id.left_ll).setOnClickListener(new CloseActivityClickListener(this));
        // This must stay after the views are looked up, because refreshLevel writes into level_tv,
        // info_tv and rc_pb; without extras, mStatistic stays null and nothing is drawn until
        // later.
        if (getIntent() != null && getIntent().getExtras() != null) {
            mStatistic = getIntent().getExtras().getParcelable("data");
            refreshLevel();
        }
        ((ObservableScrollView) findViewById(R.id.content_sv)).setOnScrollListener(new MyLevelScrollListener(this));

        mWebView = (WebView) findViewById(R.id.level_wb);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // This chrome client only forwards progress to the default handling.
        mWebView.setWebChromeClient(new MyLevelActivity.WebChromeClient());
        mWebView.setWebViewClient(new MyLevelActivity.LevelWebViewClient());
        mWebView.loadUrl("https://microapp.campus.example/commonservices/detail_rules/index.html#/gv");
        getLevel();
    }
    public WebView mWebView;

    public class WebChromeClient extends android.webkit.WebChromeClient{
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    class LevelWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each link is loaded in this same WebView, and returning true keeps the system from
            // handling the URL itself.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and the reset let onDestroy run safely when initView never created the
        // WebView, and keep a destroyed WebView from being reused.
        if(mWebView!=null){
            mWebView.destroy();
            mWebView=null;
        }
    }

    /**
     * Renders mStatistic; for example, experience 30 and max 1000 give "30/1000…升级还需970…", and the
     * bar is set to 30. The text always shows the raw value, because only the bar value is
     * adjusted afterwards.
     */
    public final void refreshLevel() {
        if (mStatistic != null) {
            int experience = mStatistic.getCurrentLevelExperience();
            int max = mStatistic.getNextLevelNeedExperience();
            level_tv.setText("LV" + mStatistic.getLevel());
            info_tv.setText(experience + "/" + max + "成长值，升级还需" + (max - experience) + "成长值");
            rc_pb.setMax(max);
            // 进度至少显示 1%
            if (experience > 0) {
                // With max 1000 the floor is 10, so experience 5 becomes 10 on the bar; when max
                // is below 100, the floor truncates to 0 and a positive value is left as it is.
                if (experience <= ((int) (max * 0.01))) {
                    experience = (int) (max * 0.01);
                }
            } else {
                experience = 0;
            }
            rc_pb.setProgress(experience);
        }
    }

    /**
     * No request is sent when no user is logged in; otherwise the user's id is sent as the only
     * parameter, "userId".
     */
    private void getLevel() {
        LoginUserInfo current = SystemManager.getInstance().getLoginUserInfo();
        if (current != null) {
            Map<String, String> param = new HashMap<>();
            param.put("userId", current.id);
            ApiClient2.getInstance().makeRequest(userApi.getStatistic(param), new LevelStatisticCallback(this));
        }
    }

}
