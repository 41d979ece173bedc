/*
 * Lists the services that match a search, capped at three rows. It inflates the layout, shows the
 * first three services through an adapter that also gets the query, and separates the rows with
 * dividers. When more services exist, it shows a "see all" link with the full count. Item clicks
 * go to AppOpenClickListener with the full list, and the link goes to SeeAllClickListener with the
 * activity, the list and the query.
 */
package com.belnevia.solrifen.plus.ui.teacher.search;

import android.app.Activity;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.SearchAppServiceItemAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppOpenClickListener;
import unnamed.SeeAllClickListener;

public class ViewHolderService {
    public RecyclerView rvResult;
    public View viewDivider;
    public TextView tvSeeAll;

    public ViewHolderService(Activity activity, ViewGroup parent, ArrayList<AppService> list, String queryString) {
        View layout = LayoutInflater.from(activity).inflate(R.layout.search_result_servcie, parent, false);
        ButterKnife.bind(this, layout);
        // At most three services are listed; the rest are reached through "see all"
        List<AppService> services = list.size() > 3 ? list.subList(0, 3) : list;
        ItemClickAdapter<SearchAppServiceItemAdapter.ViewHolder> adapter = new SearchAppServiceItemAdapter(services, queryString);
        // The listener gets the full list, and its first three positions match the rows shown.
        adapter.setOnItemClickListener(new AppOpenClickListener(this, list));
        rvResult.setAdapter(adapter);
        rvResult.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        rvResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity)
                .color(activity.getResources().getColor(R.color.contact_divider))
                .sizeResId(R.dimen.contact_divider)
                .build());

        if (!TeacherVersionUtils.isNewTeacherVersion()) {
            tvSeeAll.setTextColor(Color.parseColor("#FF55C8CB"));
        } else {
            tvSeeAll.setTextColor(Color.parseColor("#1C6EF7"));
        }

        // Example: with five services, the divider and the link appear and the link shows the
        // count 5; with three or fewer, including an empty list, both are hidden and no link
        // listener is set.
        if (list.size() > 3) {
            viewDivider.setVisibility(View.VISIBLE);
            tvSeeAll.setVisibility(View.VISIBLE);
            tvSeeAll.setText(String.format(Locale.CHINA, "查看全部(%d)", list.size()));
            tvSeeAll.setOnClickListener(new SeeAllClickListener(this, activity, list, queryString));
        } else {
            viewDivider.setVisibility(View.GONE);
            tvSeeAll.setVisibility(View.GONE);
        }
        parent.addView(layout);
    }
}
