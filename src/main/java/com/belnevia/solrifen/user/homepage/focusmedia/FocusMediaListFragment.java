/*
 * Shows the media the user follows as a paged list fetched from MediaApi, with a search panel that
 * is inflated from a ViewStub the first time it is opened. onViewCreated creates the API service,
 * sets up the refresh layout and the main list, then requests the follow count and the first page.
 * Each response is handled by a callback object that is given this fragment. Both the main list
 * and the search use the same list endpoint: the main list sends an empty keyword with pageNo, and
 * the search sends the typed keyword with searchPageNo. Opening search hides the list view and
 * shows the search view; cancel swaps them back and resets the search state.
 */
package com.belnevia.solrifen.user.homepage.focusmedia;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.api.MediaApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.FocusMedia;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.FocusMediaCountCallback;
import unnamed.FocusMediaItemClickListener;
import unnamed.FocusMediaItemClickListener2;
import unnamed.FocusMediaRefreshListener;
import unnamed.FocusMediaSearchObserver;
import unnamed.FocusMediaSubscriber;
import unnamed.SearchTextWatcher4;

public class FocusMediaListFragment extends MvpFragment implements View.OnClickListener {

    public TitleBar titleBar;
    public ViewStub recyclerViewStub;
    public ViewStub searchFansStub;
    public ViewStub emptyFocusStub;
    public TwinklingRefreshLayout refresh;

    public TwinklingRefreshWrapper wrapper;
    public MediaApi mediaApi;

    public int pageNo = 1;                             //列表加载页码
    /**
     * Page counter for search requests, kept separate from pageNo so a search does not disturb the
     * main list's paging; it is reset to 1 for each new search and on cancel.
     */
    public int searchPageNo = 1;
    public View viewListStub;                              //列表Stub
    public RecyclerView recyclerView;
    public FocusMediaListAdapter adapter;
    public FrameLayout frameLayoutSearch;                                //搜索
    /**
     * Created in initRecyclerView and handed to the main adapter.
     */
    public List<FocusMedia> list;
    /**
     * The RecyclerView holds this wrapper rather than the adapter itself.
     */
    public HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Stays null until the search panel is first inflated; initSearch treats null as the signal to
     * inflate and wire it.
     */
    public View searchView;                                //搜索stub
    public EditText editSearch;
    public ImageView searchClose;
    public TextView searchCancel;
    public RecyclerView searchRecyclerView;
    public FocusMediaListAdapter searchAdapter;
    /**
     * Cleared on each new search and on cancel. It is only created when still null, so the same
     * list object is reused if the panel is inflated again.
     */
    public List<FocusMedia> searchList;
    /**
     * Set from the trimmed field text on every editor action, before the empty check.
     */
    public String keyWords;                                //搜索关键字
    public ImageView emptyImg;                             //空页面图片

    public static FocusMediaListFragment newInstance() {
        return new FocusMediaListFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_focus_media_list;
    }

    @Override
    public void inject() {

    }

    /**
     * mediaApi is assigned first because both requests below are built from it, and the list and
     * adapter are created before either request is made.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mediaApi = ApiClient2.getInstance().getService(MediaApi.class);
        initRefreshLayout();
        initRecyclerView();
        getMyFocusMediaCount();
        getMyMediaList();
    }


    //=============================List列表================================
    private void initRecyclerView() {
        // A ViewStub can only be inflated once; a second call throws because the stub has already
        // been removed from its parent. For that reason this method runs once per created view.
        viewListStub = recyclerViewStub.inflate();
        // The search stub belongs to the new view, so it is inflated again on the next open.
        searchView = null;
        frameLayoutSearch = viewListStub.findViewById(R.id.fl_search);
        frameLayoutSearch.setOnClickListener(this);

        recyclerView = viewListStub.findViewById(R.id.rv_list);
        list = new ArrayList<>();
        adapter = new FocusMediaListAdapter(mActivity, list);
        adapter.setOnItemClickListener(new FocusMediaItemClickListener(FocusMediaListFragment.this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DividerDecoration());
        // Nested scrolling is turned off, so this RecyclerView does not hand its scroll deltas to
        // a nested-scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        recyclerView.setAdapter(headerAndFooterWrapper);
    }

    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        // The wrapper takes the layout and a listener that is given this fragment.
        wrapper = new TwinklingRefreshWrapper(refresh, new FocusMediaRefreshListener(this));
        // Pull-down refresh is disabled; the first page is requested directly from onViewCreated
        // instead.
        refresh.setEnableRefresh(false);
    }

    /**
     * 获取FollowCount
     */
    private void getMyFocusMediaCount() {
        // An empty keyword is passed, so the count covers all followed media rather than a search.
        ApiClient2.getInstance().makeRequest(mediaApi.getMyFocusMediaCount(""), new FocusMediaCountCallback(this));
    }

    public final void getMyMediaList() {
        // Asks for page pageNo with 20 items per page and an empty keyword; FocusMediaSubscriber
        // handles the response.
        ApiClient2.getInstance().makeRequest(mediaApi.getMyFocusMediaList("", pageNo, 20), new FocusMediaSubscriber(this));
    }

    /**
     * 搜索
     */
    public final void getSearchMyMediaList(String str) {
        // Same endpoint as the main list, but with the keyword and searchPageNo, and handled by
        // FocusMediaSearchObserver instead of the main list's subscriber.
        ApiClient2.getInstance().makeRequest(mediaApi.getMyFocusMediaList(str, searchPageNo, 20), new FocusMediaSearchObserver(this));
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.fl_search:
                initSearch();
                break;
            // Clears only the text; the current search results stay on screen.
            case R.id.iv_close:
                editSearch.setText("");
                break;
            // The close and cancel buttons exist only in the inflated search view, so editSearch,
            // searchList and searchView are all set whenever these cases run.
            case R.id.search_cancel:
                searchPageNo = 1;
                // The keyboard is hidden while editSearch is still visible, before the search view
                // is set to GONE.
                UIUtils.hideIME(editSearch);
                editSearch.setText("");
                searchList.clear();
                // Setting the same adapter again makes the RecyclerView drop its current rows and
                // rebind from the now-empty list.
                searchRecyclerView.setAdapter(searchAdapter);
                searchView.setVisibility(View.GONE);
                viewListStub.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 初始化搜索
     */
    private void initSearch() {
        // Wiring happens only on the first open; later opens skip straight to the visibility swap
        // below.
        if (searchView == null) {
            searchView = searchFansStub.inflate();
            editSearch = searchView.findViewById(R.id.et_search);
            searchClose = searchView.findViewById(R.id.iv_close);
            searchCancel = searchView.findViewById(R.id.search_cancel);
            searchRecyclerView = searchView.findViewById(R.id.search_list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            searchRecyclerView.setLayoutManager(layoutManager);
            searchRecyclerView.addItemDecoration(new DividerDecoration());
            searchRecyclerView.setNestedScrollingEnabled(false);
            editSearch.setOnClickListener(this);
            editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    keyWords = editSearch.getText().toString().trim();
                    // Blank input such as "   " trims to empty, so no search runs and the event is
                    // left to default handling.
                    if (TextUtils.isEmpty(keyWords)) {
                        return false;
                    } else {
                        // Only the search action runs the search and consumes the event. Other
                        // actions fall through to default handling.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // A new query starts again at page 1 with an empty list. The adapter
                            // is re-set so that old rows vanish before the results arrive.
                            searchPageNo = 1;
                            searchList.clear();
                            searchRecyclerView.setAdapter(searchAdapter);
                            getSearchMyMediaList(keyWords);
                            UIUtils.hideIME(editSearch);
                            return true;
                        } else {
                            return false;
                        }
                    }
                }
            });
            editSearch.addTextChangedListener(new SearchTextWatcher4(FocusMediaListFragment.this));
            searchClose.setOnClickListener(this);
            searchCancel.setOnClickListener(this);
            if (searchList == null) {
                searchList = new ArrayList<>();
            }
            // The search adapter gets its own click listener, separate from the one used by the
            // main list.
            searchAdapter = new FocusMediaListAdapter(mActivity, searchList);
            searchAdapter.setOnItemClickListener(new FocusMediaItemClickListener2(FocusMediaListFragment.this));
            searchRecyclerView.setAdapter(searchAdapter);
        }
        // This runs on every open, not only the first, so the list is hidden and the field gets
        // focus and the keyboard each time.
        viewListStub.setVisibility(View.GONE);
        searchView.setVisibility(View.VISIBLE);
        editSearch.setFocusable(true);
        editSearch.requestFocus();
        UIUtils.showIME(editSearch);
    }

}
