package com.belnevia.solrifen.plus.ui.contact.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshCustomRes;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.SearchItemClickListener;
import unnamed.SearchItemClickListener2;
import unnamed.SearchItemClickListener3;
import unnamed.SearchPresenter;
import unnamed.SearchRefreshListener2;
import unnamed.SearchTextWatcher3;

/**
 * 搜人：输入关键字后选择找同学、找教职工或找校园号，结果分页加载。由通讯录打开时可带：
 * "search_discover"（只搜某一类时直接搜索）、"share_data"（点人即分享给他）、
 * "is_at_people"/"is_invite"（选人后返回或邀请）。
 */
public class SearchFragment extends MvpFragment implements SearchContract.View {

    /** 控件由 SearchFragment_ViewBinding 绑定 */
    public TitleBar titleBar;
    public EditText etSearch;
    public LinearLayout llSearchOption;
    public ImageView ivClose;
    public TextView tvSearchStudent;
    public TextView tvSearchTeacher;
    public TextView tvSearchMedia;
    public RelativeLayout rlSearchStudent;
    public RelativeLayout rlSearchTeacher;
    public RelativeLayout rlSearchMedia;
    public RecyclerView rvStudent;
    public RecyclerView rvTeacher;
    public RecyclerView rvMedia;
    public TwinklingRefreshLayout twinkRefresh;

    public SearchPresenter presenter;
    public Discover mDiscover;
    public FreshCustomRes mFreshCustomRes;
    public boolean mIsAtPeople;
    public boolean mIsInvite;
    /** 由代码发起的刷新（点了搜索项），下拉刷新的回调不再重复请求 */
    public boolean isCodeRefresh;

    public List<UserComplete> mStudentVoList = new ArrayList<>();
    public List<UserComplete> mTeacherVoList = new ArrayList<>();
    public List<UserComplete> mMediaVoList = new ArrayList<>();
    public UserCompleteAdapter studentAdapter;
    public UserCompleteAdapter teacherAdapter;
    public UserCompleteAdapter mediaAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_contact_search;
    }

    @Override
    public void inject() {
        presenter = new SearchPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mDiscover = args.getParcelable("search_discover");
        mFreshCustomRes = args.getParcelable("share_data");
        mIsAtPeople = args.getBoolean("is_at_people", false);
        mIsInvite = args.getBoolean("is_invite", false);
        initViews();
        if (mDiscover == null) {
            presenter.getDiscover();
        } else {
            showDiscover(mDiscover);
        }
    }

    private void initViews() {
        studentAdapter = initList(rvStudent, mStudentVoList);
        studentAdapter.setOnItemClickListener(new SearchItemClickListener(this));
        teacherAdapter = initList(rvTeacher, mTeacherVoList);
        teacherAdapter.setOnItemClickListener(new SearchItemClickListener2(this));
        mediaAdapter = initList(rvMedia, mMediaVoList);
        mediaAdapter.setOnItemClickListener(new SearchItemClickListener3(this));

        twinkRefresh.setEnableLoadmore(true);
        twinkRefresh.setOnRefreshListener(new SearchRefreshListener2(this));
        etSearch.addTextChangedListener(new SearchTextWatcher3(this));
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && isOneTypeSearch()) {
                    UIUtils.hideIME(etSearch);
                    searchOneType();
                    return true;
                }
                return false;
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSearch.setText("");
            }
        });
        rlSearchStudent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(rvStudent, mStudentVoList);
                presenter.getClassmates(getKeyword(), 0);
            }
        });
        rlSearchTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(rvTeacher, mTeacherVoList);
                presenter.getTeacher(getKeyword(), 0);
            }
        });
        rlSearchMedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(rvMedia, mMediaVoList);
                presenter.getMedia(getKeyword(), 0);
            }
        });
    }

    private UserCompleteAdapter initList(RecyclerView recyclerView, List<UserComplete> list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        UserCompleteAdapter adapter = new UserCompleteAdapter(this, list);
        adapter.setSearchMode(true);
        adapter.setSearchText(etSearch);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.GONE);
        return adapter;
    }

    public String getKeyword() {
        return etSearch.getText().toString().trim();
    }

    /** 只搜一类人（同学、教职工或校园号）时不显示选项，回车直接搜 */
    public boolean isOneTypeSearch() {
        if (mDiscover == null) {
            return false;
        }
        int types = (mDiscover.isFindClassmate() ? 1 : 0) + (mDiscover.isFindTeacher() ? 1 : 0)
                + (mDiscover.isFindMedia() ? 1 : 0);
        return types == 1;
    }

    private void searchOneType() {
        if (TextUtils.isEmpty(getKeyword())) {
            return;
        }
        if (mDiscover.isFindClassmate()) {
            rlSearchStudent.performClick();
        } else if (mDiscover.isFindTeacher()) {
            rlSearchTeacher.performClick();
        } else {
            rlSearchMedia.performClick();
        }
    }

    /** 显示一类结果并从第一页开始搜 */
    private void search(RecyclerView shown, List<UserComplete> list) {
        UIUtils.hideIME(etSearch);
        llSearchOption.setVisibility(View.GONE);
        rvStudent.setVisibility(shown == rvStudent ? View.VISIBLE : View.GONE);
        rvTeacher.setVisibility(shown == rvTeacher ? View.VISIBLE : View.GONE);
        rvMedia.setVisibility(shown == rvMedia ? View.VISIBLE : View.GONE);
        list.clear();
        shown.getAdapter().notifyDataSetChanged();
        isCodeRefresh = true;
        twinkRefresh.startRefresh();
    }

    private void showResult(List<UserComplete> result, List<UserComplete> list, RecyclerView recyclerView) {
        if (result != null) {
            list.addAll(result);
        }
        recyclerView.getAdapter().notifyDataSetChanged();
        twinkRefresh.finishRefreshing();
        twinkRefresh.finishLoadmore();
        if (list.isEmpty()) {
            alertWarn("没有找到相关的人");
        }
    }

    @Override
    public void showClassmates(List<UserComplete> classmates) {
        showResult(classmates, mStudentVoList, rvStudent);
    }

    @Override
    public void showTeacher(List<UserComplete> teachers) {
        showResult(teachers, mTeacherVoList, rvTeacher);
    }

    @Override
    public void showMedia(List<UserComplete> media) {
        showResult(media, mMediaVoList, rvMedia);
    }

    @Override
    public void showDiscover(Discover discover) {
        mDiscover = discover;
        rlSearchStudent.setVisibility(discover.isFindClassmate() ? View.VISIBLE : View.GONE);
        rlSearchTeacher.setVisibility(discover.isFindTeacher() ? View.VISIBLE : View.GONE);
        rlSearchMedia.setVisibility(discover.isFindMedia() ? View.VISIBLE : View.GONE);
        etSearch.setHint(discover.getSearchText());
        tvSearchMedia.setText("找校园号");
    }
}
