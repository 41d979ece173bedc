/*
 * Shows a paged list of news entries in a single-column list and opens an entry's link in
 * BrowsePageActivity when it is tapped. onViewCreated runs initData, which creates the API
 * service, the shared freshItemList and an adapter over that same list, wrapped for headers and
 * footers. A refresh listener built around this fragment works with getConsultList, which requests
 * pages of ten and hands the reply to YibanNewsSubscriber. convertData turns each returned
 * YibanNews into a FreshItem and appends it to freshItemList, the list the adapter reads.
 */
package com.belnevia.solrifen.plus.ui.myuniversity.yiban;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.plus.api.UserApi;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.user.bean.YibanNews;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient2;
import unnamed.ListUtils;
import unnamed.YibanNewsRefreshListener;
import unnamed.YibanNewsSubscriber;

/**
 * 易班新闻
 */
public class YibanNewsFragment extends MvpFragment implements MultiItemTypeAdapter.OnItemClickListener  {

    public RecyclerView recyclerView;
    public TwinklingRefreshLayout refreshLayout;

    public UserApi userApi;
    public RecommendAdapter newsAdapter;
    public HeaderAndFooterWrapper wrapper;
    public TwinklingRefreshWrapper refreshWrapper;

    public List<FreshItem> freshItemList;
    /**
     * When true, getConsultList restarts from page 1; when false it requests whatever pageNum
     * currently holds.
     */
    public boolean isFresh = true;

    /**
     * One-based page index sent with each request; code in this class only ever sets it to 1.
     */
    public int pageNum = 1;

    /**
     * Set to true by callRefresh only once a refresh has actually started, so callers can tell
     * whether the first load was triggered.
     */
    public boolean isLoaded;
    public static YibanNewsFragment newInstance() {
        return new YibanNewsFragment();
    }
    @Override
    public int getLayoutId() {
        return R.layout.common_recycler_view;
    }

    @Override
    public void inject() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    /**
     * Appends rather than replaces, so items already in freshItemList stay and a new page adds to
     * the end. Input that ListUtils.isEmpty reports as empty leaves the list untouched. Each entry
     * keeps its create time on the item, and its title, image type, image URL, link URL and author
     * on a new FreshResource.
     */
    public final void convertData(List<YibanNews> posts) {

        if (ListUtils.isEmpty(posts)) {
            return;
        }
        FreshItem item = null;
        FreshResource reference = null;
        for (YibanNews data : posts) {
            item = new FreshItem();
            item.publishTime = data.getCreateTime();
            reference = new FreshResource();
            reference.title = data.getTitle();
            reference.consultImgType = data.getImgType();
            reference.consultImg = data.getImgUrl();
            reference.localUrl = data.getLinkUrl();
            reference.originalAuthor = data.getOriginalAuthor();
            item.reference = reference;
            freshItemList.add(item);
        }

    }
    /**
     * Calls methods on recyclerView directly, so that view must already be set when onViewCreated
     * runs.
     */
    private void initData() {
        userApi = ApiClient2.getInstance().getService(UserApi.class);
        freshItemList = new ArrayList<>();
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 1);
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);


        // The adapter is given freshItemList itself, the same list that convertData fills and
        // onItemClick reads.
        newsAdapter = new RecommendAdapter(mActivity, freshItemList,false ,recyclerView);
        newsAdapter.setOnItemClickListener(this);
        wrapper = new HeaderAndFooterWrapper(newsAdapter);

        recyclerView.setAdapter(wrapper);

        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new YibanNewsRefreshListener(this));

    }

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * Does nothing, and leaves isLoaded unchanged, when refreshLayout is null.
     */
    public void callRefresh(){
        if(refreshLayout!=null){
            refreshLayout.startRefresh();
            isLoaded = true;
        }
    }
    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }
    /**
     * Asks for 10 items of page pageNum; with isFresh true the page is reset first, so a pageNum
     * of 3 becomes 1 before the request is made.
     */
    public void getConsultList() {
        if (isFresh) {
            pageNum = 1;
        }
        ApiClient2.getInstance()
                .makeRequest(userApi.getYibanNewsList(10, pageNum),
                        new YibanNewsSubscriber(this));
    }


    @Override
    public void onItemClick(View itemView, RecyclerView.ViewHolder holder, int position) {
        // position indexes freshItemList directly; a null item or a null reference is ignored
        // instead of opening a page.
        FreshItem item=freshItemList.get(position);
        if(item!=null){
            FreshResource resource = item.reference;
            if(resource!=null){
                BrowsePageActivity.open(resource.title,resource.localUrl);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }


}
