/*
 * Shows a vertical list of HomePageCareData rows through PersonalDataAdapter, with a row divider
 * and HomePageCareItemClickListener for item clicks. The block is appended to contentView after
 * setup.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.search;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.search.adapter.PersonalDataAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.HomePageCareData;
import com.belnevia.solrifen.widget.recyclerview.decoration.RecycleViewDivider;

import java.util.List;

import unnamed.HomePageCareItemClickListener;

/**
 * 教职工搜索 个人档案信息
 */
public class ViewHolderPersonalData {

    public RecyclerView rvResult;

    public ViewHolderPersonalData(Activity activity, ViewGroup contentView, List<HomePageCareData> dataList) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.search_result_personal_data, contentView, false);
        ButterKnife.bind(this, inflate);

        rvResult.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is typed as the base ItemClickAdapter, and the click listener below is set
        // through that type.
        ItemClickAdapter<PersonalDataAdapter.ViewHolder> itemAdapter = new PersonalDataAdapter(dataList);
        rvResult.setAdapter(itemAdapter);

        if (rvResult.getItemDecorationCount() == 0) {
            // The divider is added only when none exists, so it never stacks. Its arguments are
            // the vertical orientation, size 1 and the grey_lv6 colour.
            rvResult.addItemDecoration(new RecycleViewDivider(activity, LinearLayoutManager.VERTICAL, 1, activity.getResources().getColor(R.color.grey_lv6)));
        }

        // The listener receives the same dataList the adapter was built with.
        itemAdapter.setOnItemClickListener(new HomePageCareItemClickListener(this,activity, dataList));
        contentView.addView(inflate);
    }

}
