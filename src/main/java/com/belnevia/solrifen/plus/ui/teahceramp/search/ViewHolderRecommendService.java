/*
 * Builds the recommended-services block of a search result. It inflates a layout, binds its
 * RecyclerView through ButterKnife, fills it with an AppServiceAdapter over the given services
 * laid out in one horizontal row, and appends the block to the parent. Item taps go to a
 * RecommendServiceItemClickListener that holds this holder, the same list and the activity.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.AppServiceAdapter;
import com.belnevia.solrifen.plus.utils.GridSpacingItemDecoration;

import java.util.ArrayList;

import unnamed.RecommendServiceItemClickListener;

public class ViewHolderRecommendService {

    public RecyclerView rvResult;

    public ViewHolderRecommendService(Activity activity, ViewGroup parent, ArrayList<AppService> appServices) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.search_result_rec_servcie, parent, false);
        // Binding must run before any use of rvResult, because the field stays null until then.
        ButterKnife.bind(this, itemView);
        // A span count of 1 with HORIZONTAL orientation puts every service in a single row that
        // scrolls sideways.
        GridLayoutManager mLayoutManager = new GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false);
        rvResult.setLayoutManager(mLayoutManager);
        ItemClickAdapter<com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.AppServiceAdapter.ViewHolder> adapter = new com.belnevia.solrifen.plus.ui.teahceramp.home.adapter.AppServiceAdapter(appServices);
        rvResult.setAdapter(adapter);

        // The check stops a second spacing decoration from stacking on the list if one is already
        // there. The decoration gets the service count and 10dp converted to pixels.
        if (rvResult.getItemDecorationCount() == 0) {
            rvResult.addItemDecoration(new GridSpacingItemDecoration(appServices.size(), UIUtils.dip2px(10), false));
        }
        adapter.setOnItemClickListener(new RecommendServiceItemClickListener(this, appServices, activity));
        // The layout was inflated with attachToRoot false, so this call is what puts it in the
        // parent.
        parent.addView(itemView);
    }


}
