/*
 * Lists the departments of one college as the second picker level, under two path entries, the
 * second of which shows the college name. newInstance passes the college id and name as arguments.
 * onViewCreated reads them, sets up the RecyclerView with LevDeptAdapter, attaches the item click
 * handler and asks the presenter to load departments; the result arrives in getAllDeptsSuccess.
 * Clicks on the search bar and the first path entry go through onViewClick to the
 * OnChooseActionListener.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter.LevDeptAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryAllDeptsData;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import unnamed.SelLevDeptItemClickListener;
import unnamed.SelLevDeptPresenter;

public class SelLevDeptFragment extends MvpFragment implements SelLevDeptContract.View {

    @BindView(R.id.et_search)
    public RelativeLayout etSearch;
    @BindView(R.id.id_sel_path_0)
    public TextView path0;
    @BindView(R.id.id_sel_path_1)
    public TextView path1;

    @BindView(R.id.id_gp_dept_recycler)
    public RecyclerView deptRecycler;

    /**
     * Filled from the arguments in initViews or by setProperty; initData shows collegeName in
     * path1.
     */
    public String collegeName;
    public String collegeId;
    public OnChooseActionListener departClickListener;

    public LevDeptAdapter adapter;

    public SelLevDeptPresenter presenter;

    /**
     * Only the college level is passed in. The listener is set on the instance rather than in the
     * Bundle, so it is not restored with the arguments.
     */
    public static SelLevDeptFragment newInstance(String schoolId, String schoolName,
                                                 OnChooseActionListener departClickListener) {
        SelLevDeptFragment groupContactFragment = new SelLevDeptFragment();
        groupContactFragment.setOnDepartClickListener(departClickListener);
        Bundle bundle = new Bundle();
        bundle.putString("college_name", schoolName);
        bundle.putString("college_id", schoolId);
        groupContactFragment.setArguments(bundle);
        return groupContactFragment;
    }

    private void setOnDepartClickListener(OnChooseActionListener departClickListener) {
        this.departClickListener = departClickListener;
    }

    @Override
    public void inject() {
        presenter = new SelLevDeptPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sel_lev_dept;
    }

    /**
     * Must run before initListeners, which registers on the adapter created here; swapping the two
     * calls causes a NullPointerException.
     */
    private void initViews() {
        if (getArguments() != null) {
            collegeName = getArguments().getString("college_name");
            collegeId = getArguments().getString("college_id");
        }
        adapter = new LevDeptAdapter();
        deptRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The divider is 0.5dp high (dip2px converts it to pixels), with a 15dp inset on the left
        // and none on the right.
        deptRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .size(UIUtils.dip2px(0.5f))
                .colorResId(R.color.color_F0F2F5)
                .margin(UIUtils.dip2px(15), 0)
                .build());
        deptRecycler.setAdapter(adapter);
    }

    private void initListeners() {
        // The handler gets the fragment, so at click time it can read collegeId, collegeName and
        // departClickListener.
        adapter.setOnItemClickListener(new SelLevDeptItemClickListener(this));
    }

    /**
     * Runs last, so the adapter already exists when the load result reaches getAllDeptsSuccess.
     */
    private void initData() {
        path1.setText(collegeName);
        presenter.loadDepartments();
    }

    @Override
    public void getAllDeptsSuccess(QueryAllDeptsData data) {
        // A null result is ignored and the list keeps its current contents.
        if (data != null)
            adapter.setData(data.getDepts(), false);
    }

    @Override
    public void getAllDeptsError() {

    }

    /**
     * Only logs the change; unlike SelLevCollegeFragment, nothing is refreshed when the fragment
     * becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtil.d(String.format("%s onHiddenChanged - %s",
                SelLevDeptFragment.class.getName(),hidden ? "true":"false"));
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
        initData();
    }

    /**
     * Handles only the search bar and path0; any other id, path1 included, does nothing here.
     */
    public void onViewClick(View v) {
        switch (v.getId()){
            case R.id.et_search:
                if (departClickListener != null)
                    departClickListener.onSearchContactShow();
                break;
            case R.id.id_sel_path_0:
                if (departClickListener != null)
                    departClickListener.onRootClick();
                break;
        }
    }

    /**
     * Replaces the fields only. path1 keeps its old text and departments are not reloaded, unlike
     * the argument path through onViewCreated.
     */
    public void setProperty(String schoolId, String schoolName, OnChooseActionListener departClickListener) {
        this.collegeName = schoolName;
        this.collegeId = schoolId;
        this.departClickListener = departClickListener;
    }
}
