/*
 * Overlay with a white background that shows one of four states: a loading spinner, a
 * network-failure image, an empty-data image with a message, or hidden. setErrorType sets which
 * child views are visible, records errorState and turns clickEnabled on or off. Taps on the
 * overlay or its image are passed to the caller's listener only while clickEnabled is true, which
 * is the failure and empty states. Child views come from a factory-built view whose tag maps names
 * to ids. Because setVisibility(GONE) also records TYPE_INVISIBLE, getErrorState stays in step
 * with hiding done from outside.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.NetworkUtils;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.StringUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ButtonDrawables;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.ErrorLayoutFactory;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.StringResources;

import java.util.Map;

public class ErrorLayout extends LinearLayout implements View.OnClickListener {

    public static final int TYPE_FAILNET = 1;

    public static final int TYPE_NOMORE_DATA = 3;

    public static final int TYPE_INVISIBLE = 4;

    public static final int TYPE_LOADING = 2;

    /**
     * A new layout starts in the loading state, which init applies, so it shows the spinner and
     * ignores taps until the type changes.
     */
    private int errorState = TYPE_LOADING;

    private View layoutView;

    private ImageView errorImage;

    private TextView messageText;

    private ProgressBar progressBar;

    private boolean clickEnabled = true;

    private String noDataContent = "";

    private View.OnClickListener onLayoutClickListener;

    public ErrorLayout(Context context) {
        super(context);
        init();
    }

    private void init() {
        layoutView = ErrorLayoutFactory.create(getContext());
        Map<String, Object> map = (Map<String, Object>) layoutView
                .getTag();
        errorImage = (ImageView) layoutView.findViewById((Integer) map.get("errorLayoutImageView"));
        messageText = (TextView) layoutView.findViewById((Integer) map.get("errorLayoutTextView"));
        progressBar = (ProgressBar) layoutView.findViewById((Integer) map.get("errorLayoutProgress"));
        setBackgroundColor(0xffffffff);
        setOnClickListener(this);
        setErrorType(errorState);

        // Taps on the image follow the same clickEnabled check as taps on the whole layout, but
        // the image view is the one passed to the listener.
        errorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickEnabled && onLayoutClickListener != null) {
                    onLayoutClickListener.onClick(view);
                }
            }
        });

        addView(layoutView);

    }

    public int getErrorState() {
        return errorState;
    }

    @Override
    public void onClick(View v) {
        if (clickEnabled) {
            if (onLayoutClickListener != null)
                onLayoutClickListener.onClick(v);
        }
    }

    public void setErrorImag(int imgResource) {
        // Any exception thrown while setting the image is caught and dropped, so the call never
        // fails for the caller.
        try {
            errorImage.setImageResource(imgResource);
        } catch (Exception e) {

        }

    }

    public void setErrorMessage(String message) {
        messageText.setText(message);
    }

    @SuppressLint("NewApi")
    public void setErrorType(int type) {
        // Every type first makes the layout visible. TYPE_INVISIBLE hides it again right away, and
        // a value that matches no case leaves it visible with its state unchanged.
        this.setVisibility(View.VISIBLE);
        switch (type) {
            case TYPE_FAILNET:
                errorState = TYPE_FAILNET;
                // The failure image is chosen from the network state at the time of the call: one
                // asset when a network is available, the other when it is not.
                if (NetworkUtils.isNetworkAvailable(getContext())) {
                    errorImage.setBackgroundDrawable(ButtonDrawables.loadAssetDrawable("bqmm_page_icon_network.png", getContext()));
                } else {
                    errorImage.setBackgroundDrawable(ButtonDrawables.loadAssetDrawable("bqmm_failload.png", getContext()));
                }
                errorImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                clickEnabled = true;
                break;
            case TYPE_LOADING:
                errorState = TYPE_LOADING;
                progressBar.setVisibility(View.VISIBLE);
                errorImage.setVisibility(View.GONE);
                messageText.setText(StringResources.StringIds.loading);
                // Taps are ignored while loading so a retry cannot start during a load that is
                // still running.
                clickEnabled = false;
                break;
            case TYPE_NOMORE_DATA:
                errorState = TYPE_NOMORE_DATA;
                errorImage.setBackgroundDrawable(ButtonDrawables.loadAssetDrawable("bqmm_page_icon_empty.png", getContext()));
                errorImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                // Either the custom text from setNoDataContent or the default no-data string is
                // shown.
                showNoDataMessage();
                clickEnabled = true;
                break;
            case TYPE_INVISIBLE:
                this.hide();
                break;
        }
    }

    public void setNoDataContent(String noDataContent) {
        // The new text takes effect at the next TYPE_NOMORE_DATA or showNoDataMessage call, not on
        // the message already shown.
        this.noDataContent = noDataContent;
    }

    public void setOnLayoutClickListener(View.OnClickListener listener) {
        this.onLayoutClickListener = listener;
    }

    @Override
    public void setVisibility(int visibility) {
        // Only GONE changes the recorded state. VISIBLE and INVISIBLE leave errorState as it was.
        if (visibility == GONE) {
            errorState = TYPE_INVISIBLE;
        }
        super.setVisibility(visibility);
    }

    public void hide() {
        // Hiding does not change clickEnabled, so the next setErrorType call decides whether taps
        // are handled.
        errorState = TYPE_INVISIBLE;
        setVisibility(GONE);
    }

    public void showNoDataMessage() {
        // An empty custom text falls back to the default no-data string.
        if (StringUtils.isEmpty(noDataContent)) {
            messageText.setText(StringResources.StringIds.noData);
        } else {
            messageText.setText(noDataContent);
        }
    }

}
