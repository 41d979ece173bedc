/*
 * Builds the app-service block of a search result: up to three matching services in a vertical
 * list, with the keyword passed to SearchAppServiceItemAdapter, plus a see-all label shown only
 * when more services matched. The item listener and the see-all listener both receive the full
 * service list rather than the shown slice. The block is appended to the parent at the end.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.app.Activity;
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
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.SearchAppServiceItemAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppItemClickListener;
import unnamed.SeeAllServicesClickListener;

public class ViewHolderService {
    public RecyclerView rvResult;

    public View viewDivider;

    public TextView tvSeeAll;

    public ViewHolderService(Activity activity, ViewGroup parent, ArrayList<AppService> appServices, String keyword) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.search_result_servcie, parent, false);
        ButterKnife.bind(this, itemView);
        // show at most the first three items
        List<AppService> showDatas;
        // subList returns a view backed by appServices, not a copy. The adapter's three rows
        // therefore line up with the first three positions of the full list given to
        // AppItemClickListener.
        if (appServices.size() > 3) {
            showDatas = appServices.subList(0, 3);
        } else {
            showDatas = appServices;
        }
        com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter<com.belnevia.solrifen.plus.ui.teacher.search.adapter.SearchAppServiceItemAdapter.ViewHolder> adapter = new com.belnevia.solrifen.plus.ui.teacher.search.adapter.SearchAppServiceItemAdapter(showDatas, keyword);
        adapter.setOnItemClickListener(new AppItemClickListener(this, appServices));
        rvResult.setAdapter(adapter);
        rvResult.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Unlike the other result blocks, this decoration is added without checking whether one
        // already exists.
        rvResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).color(activity.getResources().getColor(R.color.contact_divider)).sizeResId(R.dimen.contact_divider).build());

        // With seven services, the list shows three rows and the label carries the count 7,
        // formatted under Locale.CHINA. With three or fewer, the divider and label are hidden and
        // no click listener is set.
        if (appServices.size() > 3) {
            viewDivider.setVisibility(View.VISIBLE);
            tvSeeAll.setVisibility(View.VISIBLE);
            tvSeeAll.setText(String.format(Locale.CHINA, "查看全部(%d)", appServices.size()));
            tvSeeAll.setOnClickListener(new SeeAllServicesClickListener(this, activity, appServices, keyword));
        } else {
            viewDivider.setVisibility(View.GONE);
            tvSeeAll.setVisibility(View.GONE);
        }
        parent.addView(itemView);
    }


}
