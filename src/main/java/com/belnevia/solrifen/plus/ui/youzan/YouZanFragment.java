/*
 * Shows a web page in the browser view from the WebViewFragment base, with a custom title bar.
 * onViewCreated wires the views and click and scroll handlers, subscribes four event handlers on
 * the browser, and only then loads the URL from the fragment arguments. getInitToken and
 * getLoginToken share one lazily created API service and make no request unless a user with a
 * non-empty id is logged in. Responses go to callback objects that hold this fragment. Back
 * presses walk the browser's page history, and successful activity results are passed to the
 * browser as file results.
 */
package com.belnevia.solrifen.plus.ui.youzan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.basis.comm.publicclazz.LoginUserInfo;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.YouZanApi;

import unnamed.ApiClient2;
import unnamed.InitTokenCallback;
import unnamed.YouZanHandler;
import unnamed.YouZanScrollListener;
import unnamed.YouZanWebViewClient;
import unnamed.YouZanBackClickListener;
import unnamed.YouZanCloseListener;
import unnamed.YouZanTokenSubscriber;
import unnamed.YouzanEventSubscriberOne;
import unnamed.YouZanChooserEvent;
import unnamed.YouZanStateEvent;
import unnamed.YouzanEventSubscriberFour;

public class YouZanFragment extends WebViewFragment {

    public static final int MAKE_IT_CAN_CLICK = 0;
    public CustomYouzanBrowser mView;

    public YouZanApi mYouZanApi;
    public LinearLayout left_ll;
    public LinearLayout right_ll;
    public LinearLayout left_second_ll;
    public TextView common_title;

    public String url;
    public boolean isCanClick = true;
    public boolean isFirst = true;

    /**
     * Created when the fragment is constructed and bound to this instance, so YouZanHandler can
     * reach the fragment's public fields.
     */
    public Handler mHandler = new YouZanHandler(this);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_youzan;
    }

    @Override
    public int getWebViewId() {
        return R.id.youzan_bv;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
        setupYouzan();
        // Read after setup so the web client and subscribers are attached before the first load.
        // The arguments must hold a "url" entry.
        url = getArguments().getString("url");

        mView.loadUrl(url);
    }

    /**
     * mYouZanApi is created on the first call of either token method and reused after that.
     */
    public final void getInitToken() {
        if (mYouZanApi == null) {
            mYouZanApi = ApiClient2.getInstance().getService(YouZanApi.class);
        }

        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();

        // With no user or an empty id, the method returns without a request, so InitTokenCallback
        // is never called.
        if (loginUserInfo == null || TextUtils.isEmpty(loginUserInfo.id)) {
            return;
        }

        // The fragment is passed to the callback, which handles the result on this fragment.
        ApiClient2.getInstance().makeRequest(mYouZanApi.initToken(), new InitTokenCallback(this));

    }

    public final void getLoginToken() {
        if (mYouZanApi == null) {
            mYouZanApi = ApiClient2.getInstance().getService(YouZanApi.class);
        }

        LoginUserInfo loginUserInfo = SystemManager.getInstance().getLoginUserInfo();

        if (loginUserInfo == null || TextUtils.isEmpty(loginUserInfo.id)) {
            return;
        }

        // Same guard as getInitToken, but for the login endpoint, whose result goes to
        // YouZanTokenSubscriber.
        ApiClient2.getInstance().makeRequest(mYouZanApi.youzanLogin(), new YouZanTokenSubscriber(this));

    }

    private void setupViews(View view) {
        mView = getWebView();
        // Must run before onViewCreated loads the page, or the first page's scroll and client
        // events would be missed.
        mView.setOnScrollChangedCallback(new YouZanScrollListener(this));
        mView.setWebViewClient(new YouZanWebViewClient(this));

        left_ll = (LinearLayout) view.findViewById(R.id.left_ll);
        right_ll = (LinearLayout) view.findViewById(R.id.right_ll);
        left_second_ll = (LinearLayout) view.findViewById(R.id.left_second_ll);
        common_title = (TextView) view.findViewById(R.id.common_title);
        common_title.setText("页面加载中...");
        // INVISIBLE rather than GONE keeps the right area's space, so the title stays in place.
        right_ll.setVisibility(View.INVISIBLE);
        left_ll.setOnClickListener(new YouZanBackClickListener(this));
        left_second_ll.setOnClickListener(new YouZanCloseListener(this));
    }

    private void setupYouzan() {
        mView.subscribe(new YouzanEventSubscriberOne(this));
        mView.subscribe(new YouZanChooserEvent(this));
        mView.subscribe(new YouZanStateEvent(this));
        mView.subscribe(new YouzanEventSubscriberFour(this));
    }

    @Override
    public boolean onBackPressed() {
        // The return value tells the caller whether the browser used the back press by going back
        // one page.
        return getWebView().pageGoBack();
    }

    public void loadUrl(String url) {
        // Skips empty or null URLs, and calls made before setupViews has set mView.
        if (!TextUtils.isEmpty(url) && null != mView) {
            mView.loadUrl(url);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped. requestCode is passed on so the browser can
        // match the result to its own file request.
        if (resultCode == Activity.RESULT_OK) {
            mView.receiveFile(requestCode, data);
        }
    }


}
