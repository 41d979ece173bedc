/*
 * Shows the school list in a vertical RecyclerView and loads its contents once, when the view is
 * created. initRecyclerView creates the empty list, the adapter over it and the click listener. It
 * runs before getSchoolListData, so the list and adapter exist before the request is made and
 * SchoolListSubscriber is handed this fragment.
 */
package com.belnevia.solrifen.user.homepage.schoollist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.BasePresenter2;
import unnamed.SchoolListItemClickListener;
import unnamed.SchoolListSubscriber;
import unnamed.ApiClient2;

public class SchoolListFragment extends MvpFragment {

    public TitleBar titleBar;
    public RecyclerView schoolList;

    public List<SchoolNumBean> list;
    public SchoolListAdapter adapter;

    private void getSchoolListData() {
        // Takes no paging or user arguments. The whole list comes from one request whose result
        // goes to SchoolListSubscriber with this fragment.
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseMediaApi.getSchoolList(),
                new SchoolListSubscriber(this));
    }

    private void initRecyclerView() {
        list = new ArrayList<>();
        adapter = new SchoolListAdapter(mActivity, list);
        adapter.setOnItemClickListener(new SchoolListItemClickListener(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        schoolList.setLayoutManager(layoutManager);
        schoolList.setAdapter(adapter);
    }

    /**
     * No arguments are needed, so none are set.
     */
    public static SchoolListFragment newInstance() {
        SchoolListFragment fragment = new SchoolListFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_list;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
        getSchoolListData();
    }
}
