package com.belnevia.solrifen.plus.ui.youzan;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.aspectj.lang.JoinPoint;

/**
 * Base of the Youzan mall page: inflates the subclass's layout and keeps the Youzan browser found
 * under its id; the back key goes to the subclass first.
 */
public abstract class WebViewFragment extends Fragment {
    public CustomYouzanBrowser webView;
    public Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    public abstract int getLayoutId();

    public abstract int getWebViewId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return onCreateView_aroundBody0(this, inflater, container, savedInstanceState, null);
    }

    /**
     * The body of onCreateView, also run by the click-tracking aspect's closure.
     */
    public static View onCreateView_aroundBody0(WebViewFragment fragment, LayoutInflater inflater, ViewGroup container,
                                                Bundle savedInstanceState, JoinPoint joinPoint) {
        View view = inflater.inflate(fragment.getLayoutId(), container, false);
        fragment.webView = (CustomYouzanBrowser) view.findViewById(fragment.getWebViewId());
        return view;
    }

    public CustomYouzanBrowser getWebView() {
        return webView;
    }

    public boolean onBackPressed() {
        return false;
    }
}
