/*
 * Shows the fan list of a user or of a media account, loading it page by page into a RecyclerView,
 * with a search mode that shares the same refresh layout. onCreate reads the ids from the Intent,
 * builds the views and then picks a path: for the signed-in user's own list it only requests new
 * fans here; otherwise it sets up the list and requests the first page from the user API or, when
 * a media id is present, from the media API. Response handlers call notifyDataFansList or
 * notifySerchFansList, which append results, end paging and show empty states. Follow events from
 * the event bus update a row's follow flag, and clicks are passed to an analytics aspect after
 * handling.
 */
package com.belnevia.solrifen.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.FansAdapter;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpActivity;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.bean.event.FocusEvent;
import com.belnevia.solrifen.widget.MultiStyleDividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityNavigator;
import unnamed.ApiClient2;
import unnamed.AspectFactory;
import unnamed.FansCountObserver;
import unnamed.FansListSubscriber;
import unnamed.FansListSubscriber2;
import unnamed.FansListSubscriber3;
import unnamed.FansListSubscriber4;
import unnamed.FansListSubscriber5;
import unnamed.FansLoadMoreListener;
import unnamed.FansSearchClickListener;
import unnamed.FansStatisticSubscriber;
import unnamed.ListUtils;
import unnamed.SearchTextWatcher5;
import org.greenrobot.eventbus.Subscribe;

/**
 * 粉丝列表
 */
public class FansActivity extends MvpActivity
        implements MultiItemTypeAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Id from the "userId" extra; it decides whether the list is the viewer's own and is sent as
     * the owner id in user-API fan requests.
     */
    public String mUserId;
    public FansAdapter fansAdapter;
    public List<UserComplete> fansLists;
    public TwinklingRefreshLayout refreshLayout;
    public RecyclerView fansRecyclerView;
    /**
     * Total fan count compared with the loaded size to stop paging; it must be set before the
     * first page arrives, since at 0 the size check ends paging after one batch.
     */
    public long fansTotal;
    public UserApi userApi;
    /**
     * When true, the search helpers clear the old results before requesting; when false,
     * getSearchFansList appends, using the current result count as offset.
     */
    public boolean isFresh = true;//是否是初始化

    //搜索
    public ViewStub searchFansStub;
    public TextView searchCancel;
    public RecyclerView searchRecyclerView;
    public FansAdapter searchFansAdapter;
    public List<UserComplete> searchFansList;
    public EditText editTextSearch;
    public ImageView searchClose;

    public ViewStub fansStub;
    public FrameLayout frameLayoutSearch;
    public ViewStub emptyStub;
    public TitleBar titleBar;
    /**
     * Ids of fans marked as new, shared by both adapters; a click on a row removes its id so the
     * mark goes away.
     */
    public Set<String> newFansIdSet;
    public List<UserSimple> newFansList;
    public HeaderAndFooterWrapper mHeaderAndFooterWrapper;

    public String mediaId;
    public MediaApi mediaApi;
    /**
     * 1-based page numbers for the media fan API, one for the main list and one for search; the
     * user API pages by offset instead.
     */
    public int pageNo = 1;//初始化第一页
    public int searchPageNo = 1;//初始化第一页
    /**
     * Set once the main list has run out, so cancelling a search restores load-more only if more
     * pages remain.
     */
    private boolean fansNoMore;//主列表是否已加载完

    {
        // Services are fetched when the instance is created, so they already exist when onCreate
        // starts sending requests.
        userApi = ApiClient2.getInstance().getService(UserApi.class);
        mediaApi = ApiClient2.getInstance().getService(MediaApi.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);

        // Order matters: the ids must be read before any request, and initUI must find
        // fansRecyclerView before initFansData attaches the adapter to it.
        getIntentData();
        initUI();
        initWave();
        initLogicData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            mUserId = intent.getStringExtra("userId");
            mediaId = intent.getStringExtra("media_id");
        }
    }

    private void initLogicData() {
        getTitleName();
        // A null mUserId fails this check and takes the else branch, just like another user's id.
        if (mUserId != null && mUserId.equals(SystemManager.getInstance().getUserId())) {//如果是自己的粉丝列表
            //获取新粉丝
            ApiClient2.getInstance().makeRequest(userApi.getNewFans(), new FansListSubscriber(this));
        } else {
            // The adapter and the refresh layout must exist before a page is requested, because
            // notifyDataFansList uses both.
            initFansData();
            if (TextUtils.isEmpty(mediaId)) {
                getFansList();
            } else {//客户端粉丝列表
                getMediaFanList();
            }
        }
    }

    private void getTitleName() {
        // The title count comes from user statistics keyed by "userId", or from the media fan
        // count when a media id is set.
        if (TextUtils.isEmpty(mediaId)) {
            Map<String, String> params = new HashMap<>();
            params.put("userId", mUserId);
            ApiClient2.getInstance().makeRequest(userApi.getStatistic(params), new FansStatisticSubscriber(this));
        } else {
            ApiClient2.getInstance().makeRequest(mediaApi.getMediaFansCount(mediaId), new FansCountObserver(this));
        }
    }

    public final void initFansData() {
        // A new list is made on every call, while newFansList is kept if it was already filled, so
        // new-fan ids collected earlier are still marked.
        fansLists = new ArrayList<>();
        if (newFansList == null) {
            newFansList = new ArrayList<>();
        }
        if (newFansIdSet == null) {
            newFansIdSet = new HashSet<>();
        }
        if (!ListUtils.isEmpty(newFansList)) {
            for (UserSimple user : newFansList) {
                // Null entries are skipped so that a gap in the new-fan data cannot throw while
                // the id set is built.
                if (user == null) {
                    continue;
                }
                newFansIdSet.add(user.getId());
            }
        }

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        // Pull-down refresh is turned off; the listener is used only for load-more at the bottom.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new FansLoadMoreListener(this));

        fansAdapter = new FansAdapter(this, fansLists, newFansIdSet);
        fansAdapter.setOnItemClickListener(this);
        fansRecyclerView.setAdapter(fansAdapter);
    }

    private void initUI() {
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        fansStub = (ViewStub) findViewById(R.id.fans_stub);
        fansStub.inflate();
        frameLayoutSearch = (FrameLayout) findViewById(R.id.fl_search);
        frameLayoutSearch.setOnClickListener(this);
        fansRecyclerView = (RecyclerView) findViewById(R.id.rv_list);
        fansRecyclerView
                .setLayoutManager(new GridLayoutManager(this, 1));
        fansRecyclerView.addItemDecoration(new MultiStyleDividerDecoration());
        fansRecyclerView.setNestedScrollingEnabled(false);
    }

    private void initWave() {
        waveView = findViewById(R.id.wave_view);
        progressView = (WaveProgressView) findViewById(R.id.wpv);
        progressUtil = new WaveProgressUtil();
        progressUtil.initWaveView(progressView);
        waveView.setVisibility(View.VISIBLE);
    }

    private void closeWaveProgress() {
        waveView.setVisibility(View.GONE);
        progressUtil.setProgress();
    }

    /**
     * 获取粉丝列表
     */
    public final void getFansList() {
        // Pages of 20 by offset: after two full pages fansLists holds 40, so the next request asks
        // for 20 from offset 40; the empty string means no search filter.
        ApiClient2.getInstance().makeRequest(
                userApi.getFans(mUserId, 20, fansLists.size(), ""), new FansListSubscriber2(this));
    }

    public final void notifyDataFansList(List<UserComplete> dataLists) {
        // Any response hides the wave progress and ends a pending load-more before the data is
        // applied.
        closeWaveProgress();
        refreshLayout.finishRefreshing();

        fansLists.addAll(dataLists);
        fansRecyclerView.setVisibility(View.VISIBLE);

        // Paging ends when the total is reached or a batch is short: with fansTotal 45, the third
        // batch of 5 brings the size to 45 and also falls below 20.
        if (fansLists.size() >= fansTotal || dataLists.size() < 20) {
            refreshLayout.setEnableLoadmore(false);
            fansNoMore = true;
            //显示尾部的一条分割线
            if (fansLists.size() > 5) {
                // The footer divider is added once, only to lists longer than five rows, by
                // wrapping the adapter; the footer-count check keeps later calls from adding a
                // second footer.
                if (mHeaderAndFooterWrapper == null || mHeaderAndFooterWrapper
                        .getFootersCount() == 0) {
                    if (mHeaderAndFooterWrapper == null) {
                        mHeaderAndFooterWrapper = new HeaderAndFooterWrapper(fansAdapter);
                    }
                    //添加一条分割线
                    View viewFooter = LayoutInflater
                            .from(this)
                            .inflate(R.layout.layout_consult_recycler_footer, null);
                    mHeaderAndFooterWrapper.addFootView(viewFooter);
                    fansRecyclerView.setAdapter(mHeaderAndFooterWrapper);
                }
            }
        }
        // getAdapter() is used because the list may now be shown through the footer wrapper
        // instead of fansAdapter.
        fansRecyclerView.getAdapter().notifyDataSetChanged();
        // With no fans at all the list is hidden and the empty layout is inflated, with a tip that
        // differs for the viewer's own list and another user's list.
        if (fansLists.size() == 0) {
            fansRecyclerView.setVisibility(View.GONE);
            emptyStub = (ViewStub) findViewById(R.id.empty_fans_stub);
            emptyStub.inflate();
            ImageView ivEmpty = (ImageView) findViewById(R.id.empty_img);
            ivEmpty.setImageResource(R.drawable.fans_empty);
            TextView tvTipEmpty = (TextView) findViewById(R.id.empty_tip);
            if (!TextUtils.isEmpty(mUserId)) {
                if (mUserId.equals(SystemManager.getInstance().getUserId())) {
                    tvTipEmpty.setText(UIUtils.getString(R.string.no_fans_tip));
                } else {
                    tvTipEmpty.setText(UIUtils.getString(R.string.he_no_fans_tip));
                }
            }
        }
    }

    /**
     * 获取客户端产品粉丝列表
     */
    public final void getMediaFanList() {
        // Media fans are paged by page number from pageNo, 20 per page, with an empty search text.
        ApiClient2.getInstance().makeRequest(
                mediaApi.getMediaFans(mediaId, "", pageNo, 20), new FansListSubscriber5(this));
    }

    /**
     * 搜索客户端产品粉丝列表
     */
    private void getMediaSearchFanList(String searchTxt) {
        // A new search clears the old results and asks for page 1 again before the request is sent.
        if (isFresh) {
            searchFansList.clear();
            searchPageNo = 1;
        }
        ApiClient2.getInstance().makeRequest(
                mediaApi.getMediaFans(mediaId, searchTxt, searchPageNo, 20), new FansListSubscriber4(this));
    }

    /**
     * 查询粉丝列表
     */
    private void getSearchFansList(String searchTxt) {
        // Unlike the media search, paging here is by offset, so clearing the list also resets the
        // next offset to 0.
        if (isFresh) {
            searchFansList.clear();
        }
        ApiClient2.getInstance().makeRequest(
                userApi.getFans(mUserId, 20, searchFansList.size(), searchTxt), new FansListSubscriber3(this));
    }

    public final void notifySerchFansList(List<UserComplete> dataLists) {
        // The refresh layout is shared with the main list, so a pending load-more is ended even
        // when the response is null.
        refreshLayout.finishRefreshing();

        if (dataLists == null) {
            return;
        }
        // A short batch means there is no next page of results.
        if (dataLists.size() < 20) {
            refreshLayout.setEnableLoadmore(false);
        }
        if (dataLists.size() == 0) {
            // The empty view is shown only when nothing has been found at all; an empty later page
            // leaves the existing results in place.
            if (searchFansList.size() == 0) {
                EmptyWrapper searchEmpty = new EmptyWrapper(searchFansAdapter);
                searchEmpty.setEmptyView(R.layout.item_contact_empty_people_search);
                searchRecyclerView.setAdapter(searchEmpty);
            }
        } else {
            searchFansList.addAll(dataLists);
            // getAdapter() is used because an earlier empty search may have set the EmptyWrapper.
            searchRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * Runs on the main thread, as it changes adapter state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFocusUpdateEvent(FocusEvent event) {
        if (event == null) {
            return;
        }
        String userId = event.userId;
        boolean focus = event.isFocused;
        // Stays -1 when the followed user is not in the main list, so no row is redrawn; the
        // search list is not updated here.
        int pos = -1;
        if (!ListUtils.isEmpty(fansLists)) {
            for (int i = 0; i < fansLists.size(); i++) {
                UserComplete user = fansLists.get(i);
                if ((user != null) && (user.getId().equals(userId))) {
                    user.setFocused(focus);
                    pos = i;
                    break;
                }
            }
            if (pos < 0) {
                return;
            }
            // Row positions match fansLists because the wrapper adds only a footer, never a
            // header.
            fansRecyclerView.getAdapter().notifyItemChanged(pos);
        }
    }

    /**
     * Static join point descriptor built once when the class loads and reused for every click.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("FansActivity.java", FansActivity.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.activity.FansActivity", "android.view.View", "v", "", "void"), 351);
    }

    @Override
    public void onClick(View v) {
        // The join point is created before the switch, and the finally block hands it to the
        // analytics aspect even if handling throws.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            switch (v.getId()) {
            case R.id.iv_back:
                UIUtils.hideIME(editTextSearch);
                finish();
                break;
            case R.id.fl_search:
                initSearch();
                break;
            case R.id.search_cancel:
                UIUtils.hideIME(editTextSearch);
                editTextSearch.setText("");
                searchFansList.clear();
                // Setting the plain adapter again replaces any EmptyWrapper left by an empty
                // search.
                searchRecyclerView.setAdapter(searchFansAdapter);
                if (refreshLayout != null) {
                    // Load-more is shared with search, so it is turned back on only if the main
                    // list still has pages.
                    refreshLayout.setEnableLoadmore(!fansNoMore);
                }
                // With no fans the empty view and the search box are shown again; otherwise the
                // inflated fan list is. On an inflated ViewStub, setVisibility applies to its
                // inflated view.
                if (emptyStub != null) {
                    frameLayoutSearch.setVisibility(View.VISIBLE);
                    emptyStub.setVisibility(View.VISIBLE);
                } else {
                    fansStub.setVisibility(View.VISIBLE);
                }
                searchFansStub.setVisibility(View.GONE);
                break;
            case R.id.iv_close:
                editTextSearch.setText("");
                break;
            default:
                break;
            }
        } finally {
            // click tracking for analytics
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // The position indexes fansLists, so this listener belongs to the main list; search rows
        // use their own listener.
        UserComplete item = fansLists.get(position);
        if (item == null) {
            return;
        }
        // Clearing the new-fan mark before leaving redraws that row without the mark.
        if (newFansIdSet.contains(item.getId())) {
            newFansIdSet.remove(item.getId());
            fansRecyclerView.getAdapter().notifyItemChanged(position);
        }
        ActivityNavigator.openFreshByRole(this, item.getId(), "");
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }

    private void initSearch() {
        // The search views are inflated and wired only on the first open; later opens only switch
        // visibility and focus.
        if (searchFansStub == null) {
            searchFansStub = (ViewStub) findViewById(R.id.search_fans_stub);
            searchFansStub.inflate();
            searchRecyclerView = (RecyclerView) findViewById(R.id.search_list);
            searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            searchRecyclerView.addItemDecoration(new MultiStyleDividerDecoration());
            searchRecyclerView.setNestedScrollingEnabled(false);

            editTextSearch = (EditText) findViewById(R.id.et_search);
            editTextSearch.setOnClickListener(this);
            //添加搜索action监听
            editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Every editor action counts as a new search, so the results are cleared
                    // before the request.
                    isFresh = true;
                    String str = editTextSearch.getText().toString().trim();
                    // Only the keyboard's search action with non-empty trimmed text starts a
                    // request; returning false leaves other actions to the default handling.
                    if (!TextUtils.isEmpty(str) && (actionId == EditorInfo.IME_ACTION_SEARCH)) {
                        if (TextUtils.isEmpty(mediaId)) {
                            getSearchFansList(str);
                        } else {
                            getMediaSearchFanList(str);
                        }
                        UIUtils.hideIME(editTextSearch);
                        return true;
                    }
                    return false;
                }
            });
            editTextSearch.addTextChangedListener(new SearchTextWatcher5(this));

            searchClose = (ImageView) findViewById(R.id.iv_close);
            searchClose.setOnClickListener(this);
            searchCancel = (TextView) findViewById(R.id.search_cancel);
            searchCancel.setOnClickListener(this);
            if (searchFansList == null) {
                searchFansList = new ArrayList<>();
            }
            // The search adapter shares newFansIdSet, so new-fan marks look the same in both
            // lists.
            searchFansAdapter = new FansAdapter(this, searchFansList, newFansIdSet);
            searchFansAdapter.setOnItemClickListener(new FansSearchClickListener(this));
            searchRecyclerView.setAdapter(searchFansAdapter);
        }
        // The main content is hidden in the same two ways that cancel restores it, depending on
        // whether the empty view was inflated.
        if (emptyStub != null) {
            frameLayoutSearch.setVisibility(View.GONE);
            emptyStub.setVisibility(View.GONE);
        } else {
            fansStub.setVisibility(View.GONE);
        }
        searchFansStub.setVisibility(View.VISIBLE);
        editTextSearch.setFocusable(true);
        editTextSearch.requestFocus();
        UIUtils.showIME(editTextSearch);
    }
}
