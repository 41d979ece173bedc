/*
 * Shares the current page: on click it wraps the visible title and the activity's mUrl in a
 * FreshCustomRes with fixed prompt text and passes it to ShareUtils.
 */
package com.belnevia.solrifen.campus.activity;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class BrowsePageShareClickListener implements View.OnClickListener {
    public final BrowsePageActivity activity;

    public BrowsePageShareClickListener(BrowsePageActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        String title = activity.mTvTitle.getText().toString();
        FreshCustomRes freshCustomRes = new FreshCustomRes(title, null, activity.mUrl, "点击查看更多", 4);
        ShareUtils.shareConsult(activity, freshCustomRes);
    }
}
