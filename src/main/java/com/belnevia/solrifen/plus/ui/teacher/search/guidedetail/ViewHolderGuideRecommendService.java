/*
 * Builds the recommended-services block. It inflates its layout, shows the given services in a
 * single-row horizontal grid through AppServiceAdapter, and appends the block to the container.
 * Item clicks go to a listener that holds the same service list and the activity.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.guidedetail;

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

import unnamed.AppItemClickListener2;

public class ViewHolderGuideRecommendService {

    public RecyclerView rvResult;

    public ViewHolderGuideRecommendService(Activity context, ViewGroup container, ArrayList<AppService> data) {
        View view = LayoutInflater.from(context).inflate(R.layout.search_result_guide_rec_servcie, container, false);
        ButterKnife.bind(this, view);
        // One span in a horizontal grid means all items sit in a single row that scrolls sideways.
        rvResult.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
        ItemClickAdapter<AppServiceAdapter.ViewHolder> adapter = new AppServiceAdapter(data);
        rvResult.setAdapter(adapter);
        // Adds the spacing decoration at most once, so spacing is not doubled if a decoration is
        // already present. data.size() is passed as the span count argument, and 10 dp is
        // converted to pixels.
        if (rvResult.getItemDecorationCount() == 0) {
            rvResult.addItemDecoration(new GridSpacingItemDecoration(data.size(), UIUtils.dip2px(10.0F), false));
        }
        adapter.setOnItemClickListener(new AppItemClickListener2(this, data, context));
        container.addView(view);
    }

}
