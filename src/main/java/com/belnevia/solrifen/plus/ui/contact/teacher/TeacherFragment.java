package com.belnevia.solrifen.plus.ui.contact.teacher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.DepartVo;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.NetworkRefreshListener;
import unnamed.TeacherItemClickListener;
import unnamed.TeacherItemClickListener2;
import unnamed.TeacherPresenter;
import unnamed.TeacherSearchClickListener;

/**
 * 通讯录-找老师: a department's sub-departments (tapping one opens this screen again for it) and
 * its staff. The top level (no "DEPART" extra) lists the school's departments and all staff.
 * <p>
 * Opened through ContainerActivity; extras: "DEPART" (a DepartVo), "share_data", "is_at_people",
 * "is_invite" (as in ContactFragment: tapping a person shares to them / returns them; the pick is
 * passed back through every level). The views are built in code.
 */
public class TeacherFragment extends MvpFragment implements TeacherContract.View {

    public TitleBar titleBar;
    public TextView tvSearch;
    public TwinklingRefreshLayout twinkRefresh;
    public RecyclerView rvDepart;
    public RecyclerView rvTeacher;

    public TeacherContract.Presenter presenter;
    public DepartVo mDepart;
    public FreshCustomRes mFreshCustomRes;
    public boolean mIsAtPeople;
    public boolean mIsInvite;

    public List<DepartVo> mDeportVoList = new ArrayList<>();
    public List<UserComplete> mTeacherVoList = new ArrayList<>();
    public DepartAdapter mDepartAdapter;
    public UserCompleteAdapter mTeacherAdapter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void inject() {
        TeacherPresenter teacherPresenter = new TeacherPresenter(this);
        presenter = teacherPresenter;
        mBasePresenter = teacherPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xfff5f5f5);

        titleBar = new TitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        int padding = UIUtils.dip2px(10);
        tvSearch = new TextView(context);
        tvSearch.setText("搜索教职工");
        tvSearch.setTextSize(14);
        tvSearch.setTextColor(0xff999999);
        tvSearch.setGravity(Gravity.CENTER);
        tvSearch.setBackgroundColor(0xffffffff);
        tvSearch.setPadding(padding, padding, padding, padding);
        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchParams.setMargins(padding, padding, padding, padding);
        root.addView(tvSearch, searchParams);

        twinkRefresh = new TwinklingRefreshLayout(context);
        NestedScrollView scrollView = new NestedScrollView(context);
        LinearLayout lists = new LinearLayout(context);
        lists.setOrientation(LinearLayout.VERTICAL);
        rvDepart = new RecyclerView(context);
        rvDepart.setNestedScrollingEnabled(false);
        rvTeacher = new RecyclerView(context);
        rvTeacher.setNestedScrollingEnabled(false);
        lists.addView(rvDepart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout.LayoutParams teacherParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        teacherParams.topMargin = padding;
        lists.addView(rvTeacher, teacherParams);
        scrollView.addView(lists, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        twinkRefresh.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(twinkRefresh, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        mBaseRootView = root;
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mDepart = (DepartVo) args.getSerializable("DEPART");
        mFreshCustomRes = args.getParcelable("share_data");
        mIsAtPeople = args.getBoolean("is_at_people", false);
        mIsInvite = args.getBoolean("is_invite", false);

        titleBar.setTitleName(mDepart != null && mDepart.getName() != null ? mDepart.getName() : "找老师");
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        tvSearch.setOnClickListener(new TeacherSearchClickListener(this));

        rvDepart.setLayoutManager(new LinearLayoutManager(getContext()));
        mDepartAdapter = new DepartAdapter();
        mDepartAdapter.setOnItemClickListener(new TeacherItemClickListener(this));
        rvDepart.setAdapter(mDepartAdapter);

        rvTeacher.setLayoutManager(new LinearLayoutManager(getContext()));
        mTeacherAdapter = new UserCompleteAdapter(this, mTeacherVoList);
        mTeacherAdapter.setOnItemClickListener(new TeacherItemClickListener2(this));
        rvTeacher.setAdapter(mTeacherAdapter);

        twinkRefresh.setEnableLoadmore(false);
        twinkRefresh.setOnRefreshListener(new NetworkRefreshListener() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                String departId = mDepart == null ? null : mDepart.getId();
                presenter.getDeportVo(departId);
                presenter.getTeacher(departId, 0);
            }
        });
        twinkRefresh.startRefresh();
    }

    /** A person picked on a deeper level or in the search answers for this level as well. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 1 || requestCode == 48) && resultCode == Activity.RESULT_OK) {
            mActivity.setResult(resultCode, data);
            mActivity.finish();
        }
    }

    @Override
    public void showTeacher(List<UserComplete> teachers) {
        mTeacherVoList.clear();
        if (teachers != null) {
            mTeacherVoList.addAll(teachers);
        }
        mTeacherAdapter.notifyDataSetChanged();
        twinkRefresh.finishRefreshing();
    }

    @Override
    public void showDeportVo(List<DepartVo> departs) {
        mDeportVoList.clear();
        if (departs != null) {
            mDeportVoList.addAll(departs);
        }
        mDepartAdapter.notifyDataSetChanged();
        twinkRefresh.finishRefreshing();
    }

    /** One row per department: its name (and staff count when known). */
    public class DepartAdapter extends ItemClickAdapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            int padding = UIUtils.dip2px(15);
            row.setPadding(padding, padding, padding, padding);
            row.setTextSize(15);
            row.setTextColor(0xff333333);
            row.setBackgroundColor(0xffffffff);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onAdapterBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            DepartVo depart = mDeportVoList.get(position);
            String text = depart.getName() == null ? "" : depart.getName();
            if (depart.getCount() > 0) {
                text += " (" + depart.getCount() + ")";
            }
            ((TextView) holder.itemView).setText(text);
        }

        @Override
        public int getItemCount() {
            return mDeportVoList.size();
        }
    }
}
