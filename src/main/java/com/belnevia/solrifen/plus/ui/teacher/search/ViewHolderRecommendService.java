/*
 * Shows recommended services as one sideways-scrolling row. It inflates the layout, binds the list
 * field and installs a horizontal grid backed by an AppServiceAdapter over the given services. It
 * then adds spacing and sends item clicks to AppItemClickListener4, which receives the services
 * and the activity, before appending the layout to the parent.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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

import unnamed.AppItemClickListener4;

public class ViewHolderRecommendService {
    public RecyclerView rvResult;

    public ViewHolderRecommendService(Activity activity, ViewGroup parent, ArrayList<AppService> services) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.search_result_rec_servcie, parent, false);
        ButterKnife.bind(this, layout);
        // One span laid out horizontally gives a single row that scrolls sideways, however many
        // services there are.
        rvResult.setLayoutManager(new GridLayoutManager(activity, 1, LinearLayoutManager.HORIZONTAL, false));

        ItemClickAdapter<AppServiceAdapter.ViewHolder> adapter = new AppServiceAdapter(services);
        rvResult.setAdapter(adapter);
        // Spacing is added only when the list has no decoration yet, so gaps never stack; it takes
        // the service count and 10 dp converted to pixels.
        if (rvResult.getItemDecorationCount() == 0) {
            rvResult.addItemDecoration(new GridSpacingItemDecoration(services.size(), UIUtils.dip2px(10.0F), false));
        }
        adapter.setOnItemClickListener(new AppItemClickListener4(this, services, activity));
        parent.addView(layout);
    }
}
