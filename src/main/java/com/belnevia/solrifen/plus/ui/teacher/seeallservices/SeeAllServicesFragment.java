/*
 * Shows the full list of app services that match a search keyword. newInstance packs the service
 * list and the keyword into the fragment arguments. Once the view is created, initData reads them
 * back, fills the keyword and count labels, and sets up a RecyclerView with a vertical linear
 * layout, a divider decoration and an adapter that gets the same list and keyword. The three view
 * fields are assigned by SeeAllServicesFragment_ViewBinding.
 */
package com.belnevia.solrifen.plus.ui.teacher.seeallservices;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.teacher.search.adapter.SearchAppServiceItemAdapter;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Locale;

import unnamed.AppServiceClickListener4;
import unnamed.SeeAllServicesPresenter;

/**
 * 查看所有服务列表（搜索结果的列表）
 */

public class SeeAllServicesFragment extends MvpFragment implements SeeAllServicesContract.View {

    public static final String ALL_SERVICES = "all_services";
    public static final String KEYWORD = "keyword";

    public TextView tvKeyword;
    public TextView tvSize;
    public RecyclerView rvResult;

    public SeeAllServicesPresenter presenter;

    /**
     * The list and keyword travel through the arguments Bundle, so they come back when the
     * fragment is recreated. putParcelableArrayList requires AppService to be Parcelable.
     */
    public static SeeAllServicesFragment newInstance(ArrayList<AppService> allServices, String keyword) {
        SeeAllServicesFragment fragment = new SeeAllServicesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ALL_SERVICES, allServices);
        bundle.putString(KEYWORD, keyword);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_seeallservcies;
    }

    @Override
    public void inject() {
        // The presenter is also stored in the base class field mBasePresenter, so both references
        // point to one instance.
        presenter = new SeeAllServicesPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    private void initData() {
        // With no arguments nothing is set up, and the labels and list stay empty. A fragment
        // built with the plain constructor instead of newInstance ends here.
        if (getArguments() != null) {
            ArrayList<AppService> allServices = getArguments().getParcelableArrayList(ALL_SERVICES);
            String keyword = getArguments().getString(KEYWORD);
            // Locale.CHINA fixes how the number is formatted. For example, keyword "math" gives
            // 与“math”相关, and a list of 3 services gives 共3个服务.
            tvKeyword.setText(String.format(Locale.CHINA, "与“%s”相关", keyword));
            tvSize.setText(String.format(Locale.CHINA, "共%d个服务", allServices.size()));
            ItemClickAdapter<SearchAppServiceItemAdapter.ViewHolder> adapter =
                    new SearchAppServiceItemAdapter(allServices, keyword);
            // The click listener gets this fragment and the same list that the adapter shows.
            adapter.setOnItemClickListener(new AppServiceClickListener4(this, allServices));
            rvResult.setAdapter(adapter);
            rvResult.setLayoutManager(new LinearLayoutManager(getNotNullActivity(), LinearLayoutManager.VERTICAL, false));
            // The divider colour and thickness come from the contact divider colour and dimension
            // resources.
            rvResult.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getNotNullActivity())
                    .color(getResources().getColor(R.color.contact_divider))
                    .sizeResId(R.dimen.contact_divider)
                    .build());
        }
    }
}
