package com.belnevia.solrifen.plus.ui.contact.school;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.util.ui.UIUtils;

import java.util.ArrayList;
import java.util.List;

import com.belnevia.solrifen.plus.model.FocusMedia;
import unnamed.SchoolItemClickListener;
import unnamed.SchoolPresenter;
import unnamed.SchoolRefreshListener;
import unnamed.SchoolSearchClickListener;
import unnamed.SchoolSearchItemClickListener;

/**
 * 通讯录-找校园号: the school's media accounts, 20 a page, with a search box on top. Searching
 * shows the matches in their own list (searchList); clearing the box goes back to the full list.
 * Tapping an account opens its page.
 */
public class SchoolFragment extends MvpFragment implements SchoolContract.View {

    public static final int PAGE_SIZE = 20;

    /** Bound by SchoolFragment_ViewBinding. */
    public TitleBar titleBar;
    public RecyclerView rvUser;
    public TwinklingRefreshLayout twinkRefresh;

    public SchoolContract.Presenter presenter;
    /** Next page to load for the full list, from 1. */
    public int pageNo = 1;
    public int searchPageNo = 1;
    public String searchKey = "";
    public boolean isSearchMode;

    public List<FocusMedia> list = new ArrayList<>();
    public List<FocusMedia> searchList = new ArrayList<>();
    public FocusMediaListAdapter mAdapter;
    public FocusMediaListAdapter searchAdapter;
    /** Full list with the search header. */
    public HeaderAndFooterWrapper mEmptyWrapper;
    /** Search results with the same search header. */
    public HeaderAndFooterWrapper searchWrapper;
    public EditText etSearch;
    public View searchHeader;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_media;
    }

    @Override
    public void inject() {
        SchoolPresenter schoolPresenter = new SchoolPresenter(this);
        presenter = schoolPresenter;
        mBasePresenter = schoolPresenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setTitleName("找校园号");
        rvUser.setLayoutManager(new LinearLayoutManager(getContext()));

        searchHeader = createSearchHeader(getContext());
        mAdapter = new FocusMediaListAdapter(getContext(), list);
        mAdapter.setOnItemClickListener(new SchoolItemClickListener(this));
        mEmptyWrapper = new HeaderAndFooterWrapper(mAdapter);
        mEmptyWrapper.addHeaderView(searchHeader);

        searchAdapter = new FocusMediaListAdapter(getContext(), searchList);
        searchAdapter.setOnItemClickListener(new SchoolSearchItemClickListener(this));
        searchWrapper = new HeaderAndFooterWrapper(searchAdapter);

        rvUser.setAdapter(mEmptyWrapper);

        twinkRefresh.setEnableLoadmore(true);
        twinkRefresh.setOnRefreshListener(new SchoolRefreshListener(this) {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                reload();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (isSearchMode) {
                    presenter.getMediaList(SystemManager.getInstance().getTenantId(), searchKey, searchPageNo, PAGE_SIZE);
                } else {
                    super.onLoadMore(refreshLayout);
                }
            }
        });
        twinkRefresh.startRefresh();
    }

    /** A search box with a "搜索" button; the header is moved between the two lists. */
    public final View createSearchHeader(Context context) {
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        int padding = UIUtils.dip2px(10);
        header.setPadding(padding, padding, padding, padding);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        etSearch = new EditText(context);
        etSearch.setSingleLine(true);
        etSearch.setTextSize(14);
        etSearch.setHint("搜索校园号");
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    initSearch();
                    return true;
                }
                return false;
            }
        });
        header.addView(etSearch, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView button = new TextView(context);
        button.setText("搜索");
        button.setTextSize(14);
        button.setPadding(padding, padding, 0, padding);
        button.setOnClickListener(new SchoolSearchClickListener(this));
        header.addView(button);
        return header;
    }

    /** Searches for the box's text; an empty box goes back to the full list. */
    public void initSearch() {
        UIUtils.hideIME(etSearch);
        searchKey = etSearch.getText().toString().trim();
        boolean search = !TextUtils.isEmpty(searchKey);
        if (search != isSearchMode) {
            isSearchMode = search;
            HeaderAndFooterWrapper from = search ? mEmptyWrapper : searchWrapper;
            HeaderAndFooterWrapper to = search ? searchWrapper : mEmptyWrapper;
            from.removeHeadView(0);
            to.addHeaderView(searchHeader);
            rvUser.setAdapter(to);
        }
        if (search) {
            searchList.clear();
            searchWrapper.notifyDataSetChanged();
            twinkRefresh.startRefresh();
        } else {
            twinkRefresh.setEnableLoadmore(true);
            mEmptyWrapper.notifyDataSetChanged();
        }
    }

    /** Loads the first page of the list being shown. */
    public final void reload() {
        if (isSearchMode) {
            searchPageNo = 1;
            presenter.getMediaList(SystemManager.getInstance().getTenantId(), searchKey, searchPageNo, PAGE_SIZE);
        } else {
            pageNo = 1;
            presenter.getMediaList(SystemManager.getInstance().getTenantId(), "", pageNo, PAGE_SIZE);
        }
    }

    public final void finishLoading() {
        if (twinkRefresh != null) {
            twinkRefresh.finishRefreshing();
            twinkRefresh.finishLoadmore();
        }
    }

    @Override
    public void showCampusMedia(List<UserComplete> items) {
        finishLoading();
    }

    /**
     * A page of accounts; isSearch tells whether it answers a search (non-empty name). Page 1
     * replaces the list, later pages are appended; a short page is the last one.
     */
    @Override
    public void showMediaList(List<FocusMedia> items, boolean isSearch) {
        finishLoading();
        List<FocusMedia> target = isSearch ? searchList : list;
        int page = isSearch ? searchPageNo : pageNo;
        if (page == 1) {
            target.clear();
        }
        if (items != null) {
            target.addAll(items);
            if (!items.isEmpty()) {
                if (isSearch) {
                    searchPageNo++;
                } else {
                    pageNo++;
                }
            }
        }
        twinkRefresh.setEnableLoadmore(items != null && items.size() >= PAGE_SIZE);
        (isSearch ? searchWrapper : mEmptyWrapper).notifyDataSetChanged();
        if (isSearch && searchList.isEmpty()) {
            alertWarn("没有找到相关的校园号");
        }
    }
}
