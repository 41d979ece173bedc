/*
 * Lists the members of one department, passed in by id and name, with a search box that queries
 * the presenter again. onViewCreated sets up the list, then the listeners, then runs a search with
 * an empty keyword. The presenter answers through getContactDataSuccess. That method replaces the
 * adapter rows, toggles a no-more-data footer and an empty view, and refreshes the header count.
 * _keyWord holds the latest keyword sent through search.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.personaldata;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ColleaguesDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.plus.widget.ApmTitleBar;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

import unnamed.ClearTextListener2;
import unnamed.DeptUserClickListener2;
import unnamed.MineDeptBarListener;
import unnamed.MineDeptPresenter;
import unnamed.SearchEnterListener3;

public class MineDeptFragment extends MvpFragment implements MineDeptContract.View {
    public ApmTitleBar titleBar;

    public IconCenterEditText search;

    public TextView levDepart;

    public RecyclerView recyclerView;

    public MineDeptAdapter adapter;

    public MineDeptPresenter presenter;

    public LabItemDecoration labItemDecoration;

    public HeaderAndFooterWrapper wrapperAdapter;

    public View footView;

    public String _depart_id;
    public String _depart_name;
    /**
     * Starts empty, so the first search lists the whole department.
     */
    public String _keyWord = "";
    public View emptyView;
    public TextView emptyInfo;

    /**
     * Stores id and name under the argument keys that initViews reads back.
     */
    public static MineDeptFragment newInstance(String id, String name) {
        MineDeptFragment fragment = new MineDeptFragment();
        Bundle bundle = new Bundle();
        bundle.putString("department_id", id);
        bundle.putString("department_name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_depart_member;
    }

    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new MineDeptPresenter(this);
        // Also registered as the base class presenter.
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: initListeners sets a listener on the adapter that initViews creates,
        // and initData uses the presenter built in inject.
        initViews();
        initListeners();
        initData();
    }

    private void addFootView() {
        // The footer is inflated once and reused on later adds.
        if (footView == null) {
            footView = View.inflate(getActivity(), R.layout.apm_no_more_data, null);
            footView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), RelativeLayout.LayoutParams.WRAP_CONTENT));
        }
        wrapperAdapter.addFootView(footView);
    }

    private void initListeners() {
        titleBar.setOnBarClickListener(new MineDeptBarListener(this));
        adapter.setOnItemClickListener(new DeptUserClickListener2(this));
        search.setOnClearTextListener(new ClearTextListener2(this));
        search.setOnEditTextListener(new SearchEnterListener3(this));
    }

    private void initData() {
        presenter.search(_keyWord);
    }

    private void initViews() {
        if (getArguments() != null) {
            _depart_id = getArguments().getString("department_id");
            _depart_name = getArguments().getString("department_name");
        }
        adapter = new MineDeptAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder(getContext());
        builder.setDefaultDivider(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(70.0f), 0);
        labItemDecoration = builder.build();
        recyclerView.addItemDecoration(labItemDecoration);
        // The RecyclerView shows the wrapper, so the footer and the empty view sit around the
        // adapter's rows.
        wrapperAdapter = new HeaderAndFooterWrapper<>(adapter);
        recyclerView.setAdapter(wrapperAdapter);
    }

    @Override
    public void getContactDataSuccess(ColleaguesDatas data, String keyWord) {
        closeWaveProgress();
        hideKeyboard();
        // A null result keeps the previous rows; otherwise the new rows replace them.
        if (data != null) {
            List<UserBean> rows = data.getRows();
            adapter.setDataList(rows, false);
        }
        // The footer shows only beyond 5 rows: 6 rows with no footer adds it, 6 rows with a footer
        // already present adds nothing, and 5 or fewer rows remove footer 0.
        if (adapter.getData().size() > 5 && wrapperAdapter.getFootersCount() == 0) {
            addFootView();
        } else if (adapter.getData().size() <= 5) {
            wrapperAdapter.removeFootView(0);
        }

        if (adapter.getData().isEmpty()) {
            // The empty view and its text view are built once and reused.
            if (emptyView == null) {
                emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_apm_job_search_empty, null);
                emptyInfo = (TextView) emptyView.findViewById(R.id.tv_info);
                emptyView.setLayoutParams(new RelativeLayout.LayoutParams(UIUtils.getScreenWidth(), UIUtils.getScreenHeight()));
            }
            // With keyword X the message is the search-empty string formatted with X; with no
            // keyword a fixed message is used.
            if (!TextUtils.isEmpty(keyWord)) {
                String string = getString(R.string.str_jobs_search_empty, keyWord);
                emptyInfo.setText(string);
            } else {
                emptyInfo.setText(R.string.str_jobs_search_empty_2);
            }
            wrapperAdapter.setEmptyView(emptyView);
        } else {
            wrapperAdapter.setEmptyView(null);
            // The count updates only on unfiltered loads, so a search leaves it unchanged; for
            // example, department Math with 12 rows reads Math  (12人).
            if (TextUtils.isEmpty(keyWord))
                levDepart.setText(String.format("%s  (%s人)", _depart_name, String.valueOf(adapter.getItemCount())));
        }
        // Notified last, after the footer and empty-view changes.
        wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void getContactDataError() {

    }

    /**
     * Records the keyword before querying, so _keyWord always matches the latest request made
     * here.
     */
    public final void search(String keyword) {
        _keyWord = keyword;
        presenter.search(_keyWord);
    }
}
