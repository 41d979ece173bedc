/*
 * Shows the list of users followed by the user whose id arrives in the intent, with the title
 * built from an optional total passed alongside it. The BaseActivity callbacks build the views
 * first. executePageLogic then creates the list and adapter, sets up the refresh wrapper and
 * starts the media-count request. The follow list is fetched in pages of 20 whose offset is the
 * current size of focusLists, and results go to observer objects that are handed this activity.
 * Tapping the search bar inflates a separate search panel once and swaps it in for the list.
 * Cancel swaps the two back.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.adapter.UserCompleteAdapter;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.ActivityNavigator;
import unnamed.BasePresenter2;
import unnamed.FocusItemClickListener;
import unnamed.FocusListObserver;
import unnamed.FocusMediaCountSubscriber;
import unnamed.FocusSearchObserver;
import unnamed.RefreshListener2;
import unnamed.SearchTextWatcher2;

/**
 * 用户页面--关注页面
 */
public class FocusActivity extends BaseActivity implements MultiItemTypeAdapter.OnItemClickListener, View.OnClickListener {
    public RecyclerView searchRecyclerView;
    public RecyclerView focusRecyclerView;
    public TextView searchCancel;
    public EditText editTextSearch;
    public ImageView back;
    public TextView focusTitle;
    public ViewStub emptyStub;
    public ViewStub focusStub;
    public ViewStub searchFocusStub;
    public FrameLayout frameLayoutSearch;
    public ImageView searchClose;

    public TwinklingRefreshLayout refreshLayout;
    public TwinklingRefreshWrapper wrapper;

    /**
     * Built when the activity is constructed, so the media service exists before any lifecycle
     * callback runs.
     */
    public MediaApi mediaApi = ApiClient2.getInstance().getService(MediaApi.class);

    public int mediaCount;

    public String userId;
    public String focusTotal;


    /**
     * Backs focusAdapter, and its size is the offset of the next follow-list request, so anything
     * that adds to or clears it changes the next page fetched.
     */
    public List<UserComplete> focusLists;
    /**
     * Backs searchFocusAdapter; it is created on the first entry into search and emptied before
     * every new search.
     */
    public List<UserComplete> searchFocusList;

    public UserCompleteAdapter focusAdapter;
    public UserCompleteAdapter searchFocusAdapter;

    /**
     * Wraps focusAdapter, so click positions count any header rows and must be shifted before
     * indexing focusLists.
     */
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    @Override
    public int getContentViewId() {
        return R.layout.activity_focus;
    }

    @Override
    public BaseFragment createFragment(final int position, boolean b) {
        return null;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Without an intent or these extras, both fields stay null and the title falls back to the
        // plain label.
        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("userId");
            focusTotal = intent.getStringExtra("focusTotal");
        }
    }

    @Override
    public void initView() {
        focusTitle = (TextView) findViewById(R.id.focus_title);
        back = (ImageView) findViewById(R.id.iv_back);
        back.setOnClickListener(this);

        focusStub = (ViewStub) findViewById(R.id.fans_stub);
        // Inflated right away because rv_list, looked up below, lives inside this stub.
        focusStub.inflate();

        frameLayoutSearch = (FrameLayout) findViewById(R.id.fl_search);
        frameLayoutSearch.setOnClickListener(this);

        focusRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        focusRecyclerView.setNestedScrollingEnabled(false);
        focusRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The count check keeps a second divider from being stacked on the list if this setup runs
        // again on the same view.
        if (focusRecyclerView.getItemDecorationCount() == 0) {
            focusRecyclerView.addItemDecoration(
                    new HorizontalDividerItemDecoration.Builder(FocusActivity.this)
                            .color(getResources().getColor(R.color.contact_divider))
                            .sizeResId(R.dimen.contact_divider)
                            .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                            .build());
        }
        focusRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
    }

    @Override
    public void executePageLogic() {
        // Order matters: initData creates focusLists and the adapter, which the list requests read
        // for their offset and fill with results.
        initData();//对象的实例化
        initRefreshLayout();
        getMyFocusMediaCount();
    }

    @Override
    public void initWaveProgress() {
        // Sets the wave fields that closeWaveProgress uses, so it must run before that method is
        // called.
        progressUtil = new WaveProgressUtil();
        waveView = findViewById(R.id.wave_view);
        progressView = (WaveProgressView) findViewById(R.id.wpv);
        progressUtil.initWaveView(progressView);
    }
    /**
     * 关闭动画
     */
    public final void closeWaveProgress() {
        waveView.setVisibility(View.GONE);
        progressUtil.setProgress();
    }

    private void initData() {
        focusLists = new ArrayList<>();
        focusAdapter = new UserCompleteAdapter(this, focusLists);
        focusAdapter.setOnItemClickListener(new FocusItemClickListener(this));
        focusAdapter.setMyFollow(true);

        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(focusAdapter);

        focusRecyclerView.setAdapter(mHeaderAndFooterWrapper);

        // For example, focusTotal "12" gives the title "关注 (12)", and a null or empty total shows
        // only "关注".
        if (!TextUtils.isEmpty(focusTotal)) {
            focusTitle.setText("关注 (" + focusTotal + ")");
        } else {
            focusTitle.setText("关注");
        }

    }

    private void initRefreshLayout() {
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        wrapper = new TwinklingRefreshWrapper(refreshLayout, new RefreshListener2(this));
        // Pull-down refresh is switched off after the layout has been wrapped.
        refreshLayout.setEnableRefresh(false);
    }


    /**
     * 获取关注列表
     */
    public final void getFocusList() {
        // Asks for 20 entries starting at the number already held, with an empty search key. After
        // 40 are loaded, the next call requests offset 40. FocusListObserver receives the response
        // together with this activity.
        ApiClient2.getInstance()
                .makeRequest(BasePresenter2.mBaseUserApi.getFollowers(userId, 20, focusLists.size(), ""), new FocusListObserver(this));
    }

    /**
     * 获取我已关注的媒体数量
     */
    private void getMyFocusMediaCount() {
        // This is the only request started from executePageLogic, and FocusMediaCountSubscriber
        // handles its response.
        ApiClient2.getInstance().makeRequest(mediaApi.getMyFocusMediaCount(""), new FocusMediaCountSubscriber(this));
    }

    /**
     * 初始化搜索相关
     */
    private void initSearch() {
        // A null stub means search has never been opened, so the panel, its listeners and its
        // adapter are built only once. Later calls only toggle visibility and focus.
        if (searchFocusStub == null) {
            searchFocusStub = (ViewStub) findViewById(R.id.search_fans_stub);
            searchFocusStub.inflate();

            searchRecyclerView = (RecyclerView) findViewById(R.id.search_list);
            searchRecyclerView.setNestedScrollingEnabled(false);
            searchRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (searchRecyclerView.getItemDecorationCount() == 0) {
                searchRecyclerView.addItemDecoration(
                        new HorizontalDividerItemDecoration.Builder(FocusActivity.this)
                                .color(getResources().getColor(R.color.contact_divider))
                                .sizeResId(R.dimen.contact_divider)
                                .marginResId(R.dimen.contact_space, R.dimen.contact_space)
                                .build());
            }
            searchRecyclerView.setNestedScrollingEnabled(false);

            editTextSearch = (EditText) findViewById(R.id.et_search);
            editTextSearch.setOnClickListener(this);
            editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    String trim = editTextSearch.getText()
                            .toString()
                            .trim();
                    // Empty or whitespace-only text, or any IME action other than search, returns
                    // false so the keyboard's default handling goes on. For example, "  " trims to
                    // empty and sends no request.
                    if (TextUtils.isEmpty(trim) || actionId != EditorInfo.IME_ACTION_SEARCH) {
                        return false;
                    } else {
                        getSearchFocusList(trim);
                        UIUtils.hideIME(editTextSearch);
                        return true;
                    }
                }
            });
            editTextSearch.addTextChangedListener(new SearchTextWatcher2(this));
            searchClose = (ImageView) findViewById(R.id.iv_close);
            searchClose.setOnClickListener(this);
            searchCancel = (TextView) findViewById(R.id.search_cancel);
            searchCancel.setOnClickListener(this);

            // An existing list is kept so the new adapter shares it.
            if (searchFocusList == null) {
                searchFocusList = new ArrayList<>();
            }
            searchFocusAdapter = new UserCompleteAdapter(this, searchFocusList);
            searchRecyclerView.setAdapter(searchFocusAdapter);
        }
        // When an empty view exists, it and the search bar are hidden. Otherwise the follow list
        // is hidden, so only the search panel stays on screen.
        if (emptyStub != null) {
            frameLayoutSearch.setVisibility(View.GONE);
            emptyStub.setVisibility(View.GONE);
        } else {
            focusStub.setVisibility(View.GONE);
        }
        searchFocusStub.setVisibility(View.VISIBLE);

        // The field is focused and the keyboard is shown so the user can type at once.
        editTextSearch.setFocusable(true);
        editTextSearch.requestFocus();

        UIUtils.showIME(editTextSearch);
    }

    /**
     * 搜索关注
     */
    private void getSearchFocusList(String key) {
        // Clearing first makes the size zero, so every search starts from offset 0 with the given
        // key.
        searchFocusList.clear();

        ApiClient2.getInstance()
                .makeRequest(BasePresenter2.mBaseUserApi.getFollowers(userId, 20, searchFocusList.size(), key), new FocusSearchObserver(this));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Only clears the typed text. Results already shown stay until a new search or cancel.
            case R.id.iv_close:
                editTextSearch.setText("");
                break;
            case R.id.iv_back:
                UIUtils.hideIME(editTextSearch);
                finish();
                break;
            case R.id.fl_search:
                initSearch();
                break;
            case R.id.search_cancel:
                // Undoes initSearch: the keyboard is hidden, text and results are cleared, and
                // whichever view initSearch hid is shown again.
                UIUtils.hideIME(editTextSearch);
                editTextSearch.setText("");
                searchFocusList.clear();

                // Setting the adapter again makes the list redraw from the now-empty data.
                searchRecyclerView.setAdapter(searchFocusAdapter);

                if (emptyStub != null) {
                    frameLayoutSearch.setVisibility(View.VISIBLE);
                    emptyStub.setVisibility(View.VISIBLE);
                } else {
                    focusStub.setVisibility(View.VISIBLE);
                }
                searchFocusStub.setVisibility(View.GONE);
                break;
            default:
                break;

        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // For example, with one header a tap at position 3 maps to index 2. Headers give negative
        // indexes and footers give indexes past the end, and both are ignored by the range check.
        int headersCount = mHeaderAndFooterWrapper.getHeadersCount();
        position = position - headersCount;
        if (position >= 0 && position < focusLists.size()) {
            UserComplete user = focusLists.get(position);
            if (user != null) {
                // The target screen is chosen from the user's role together with their id.
                ActivityNavigator.openFreshByRole(this, user.getId(), user.getUserRole());
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long clicks are not consumed, so they fall through to default handling.
        return false;
    }

}
