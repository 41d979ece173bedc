/*
 * Shows the signed-in teacher's department colleagues in a vertical list. onCreate binds the
 * views, builds the presenter, sets up the list and a wave progress overlay, then requests
 * colleagues with an empty keyword. The presenter answers through getContactDataSuccess or
 * getContactDataError, and both hide the overlay. On success the rows are replaced and the
 * wrapping adapter is refreshed. A text watcher on the search box receives this activity, and the
 * back view is bound in MyDepartmentActivity_ViewBinding.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.mine.department;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.adapter.MyColleaguesAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.ColleaguesDatas;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.UserBean;
import com.belnevia.solrifen.widget.IconCenterEditText;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MyDepartmentPresenter;
import unnamed.DepartmentSearchWatcher;

public class MyDepartmentActivity extends MvpActivity implements MyDepartmentContract.View {
    public TextView title;
    public RecyclerView rvList;
    public TwinklingRefreshLayout refresh;
    public IconCenterEditText etSearch;
    /**
     * Rows currently shown; this list is handed to the adapter in initViews and refilled from
     * fulldata on each successful load.
     */
    public List<UserBean> dataList = new ArrayList<>();
    /**
     * The complete result of the last successful load, kept beside dataList and copied into it.
     */
    public List<UserBean> fulldata = new ArrayList<>();
    public MyColleaguesAdapter adapter;
    public HeaderAndFooterWrapper wrapperAdapter;
    public MyDepartmentPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amp_my_depart);
        // Must run before initViews, which reads title, rvList, refresh and etSearch; ButterKnife
        // fills them through the matching _ViewBinding class.
        ButterKnife.bind(this);
        // The presenter must exist before getData is called at the end of onCreate.
        getPreDatas();
        initViews();
        initWaveProgress();
        getData("");
    }

    /**
     * Requests page 1 with a page size of 99999 so the whole department arrives in one response;
     * searchKey is sent as the keyword and is empty on the first load.
     */
    public void getData(String searchKey) {
        Map<String, String> param = new HashMap<>();
        param.put("pageNumber", "1");
        param.put("pageSize", "99999");
        param.put("keyword", searchKey);
        presenter.searchMyColleagues(param);
    }

    private void getPreDatas() {
        presenter = new MyDepartmentPresenter(this);
    }


    @Override
    public void getContactDataError() {
        closeWaveProgress();
    }

    @Override
    public void getContactDataSuccess(ColleaguesDatas colleaguesDatas) {
        // Expects a non-null result and row list; both lists are cleared first, so repeated loads
        // replace the rows rather than append to them.
        closeWaveProgress();
        dataList.clear();
        fulldata.clear();
        fulldata.addAll(colleaguesDatas.getRows());
        dataList.addAll(fulldata);
        // The wrapper, not the inner adapter, is notified because the wrapper is what rvList
        // displays.
        wrapperAdapter.notifyDataSetChanged();
    }


    public void closeWaveProgress() {
        // The null checks cover layouts without the wave views; this runs on both the success path
        // and the error path.
        if (waveView != null) {
            waveView.setVisibility(View.GONE);
        }
        if (progressUtil != null) {
            progressUtil.setProgress();
        }
    }

    @Override
    public void initWaveProgress() {
        // Shows the wave overlay before the first request and sets up the progress view with its
        // color; closeWaveProgress undoes this.
        waveView = this.findViewById(R.id.wave_view);
        if (waveView != null) {
            waveView.setVisibility(View.VISIBLE);
        }
        progressView = (WaveProgressView) this.findViewById(R.id.wpv);
        if (progressView != null) {
            progressUtil = new WaveProgressUtil();
            progressUtil.initWaveView(progressView);
            progressView.setWaveColor("#601C6EF7");
        }
    }


    public void initViews() {
        super.initView();
        // Pull-to-refresh and load-more are both off because getData already fetches every row in
        // one page.
        refresh.setEnableLoadmore(false);
        refresh.setEnableRefresh(false);
        // If the teacher info holds the department name Math, the title reads 我的部门(Math); with no
        // info or an empty name it reads only 我的部门.
        if (SystemManager.getInstance().getTeacherUserInfo() != null && !TextUtils.isEmpty(SystemManager.getInstance().getTeacherUserInfo().getDeptName())) {
            title.setText("我的部门(" + SystemManager.getInstance().getTeacherUserInfo().getDeptName() + ")");
        } else {
            title.setText("我的部门");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvList.setLayoutManager(manager);
        adapter = new MyColleaguesAdapter(dataList);
        wrapperAdapter = new HeaderAndFooterWrapper(adapter);

        // Inflated with no parent, so its layout params are set explicitly to fill the list area
        // before it becomes the wrapper's empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_task_empty, null);
        TextView info = (TextView) emptyView.findViewById(R.id.tv_info);
        ImageView iv= (ImageView) emptyView.findViewById(R.id.iv_img);
        iv.setImageResource(R.drawable.icon_empty_notice_search);
        emptyView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        wrapperAdapter.setEmptyView(emptyView);
        rvList.setAdapter(wrapperAdapter);
        // Attached only after the adapter and wrapper exist; the watcher is given this activity.
        etSearch.addTextChangedListener(new DepartmentSearchWatcher(this));
    }


    @Override
    public boolean isNeedFixStatusBar() {
        // The status bar fix applies only on API 19 (KITKAT) and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    @Override
    public boolean isNeedStatusBarTransAndFullScreen() {
        return false;
    }

    /**
     * Closes the activity; in the generated binding, the click listener on iv_back carries a
     * description that names this method.
     */
    public void onViewClicked() {
        finish();
    }
}
