/*
 * Fragment that inflates layout_detail_content_stub. newInstance stores the given URL in the
 * arguments under the key url, and onViewCreated only runs the base-class setup.
 */
package com.belnevia.solrifen.plus.ui.myuniversity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;

public class WebviewFragment extends MvpFragment {

    public WebviewFragment() {
    }

    /**
     * The arguments Bundle is kept when the fragment is recreated, so the stored URL survives a
     * restore.
     */
    public static WebviewFragment newInstance(String url) {
        WebviewFragment fragment = new WebviewFragment();
        Bundle args = new Bundle();
        args.putString("url",url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_detail_content_stub;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
