/*
 * Shows one circle's feed in a RecyclerView inside a pull-to-refresh layout, with an optional
 * poster header and an end-of-list footer. Pull-to-refresh fetches items newer than
 * newestTimeValue on a long-pool thread, then either replaces the list or fetches read counts for
 * the current items before putting the new ones at the front. Load-more fetches items older than
 * timeValue and appends them. freshItemList is shared with the adapter and changed on the main
 * thread. initAfterInflate must run before any refresh, and setData supplies the circle and banner
 * ids those requests use.
 */
package com.belnevia.solrifen.campus.android.holder.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.JZVideoPlayer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.holder.basis.BaseHolder;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.recyclerview.RecommendAdapter;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItemVo;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshResource;
import com.belnevia.solrifen.campus.mvp.model.bean.Poster;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.consult.video.JZCustomVideoPlayer;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.widget.DividerDecoration;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;
import com.belnevia.solrifen.widget.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import cn.jzvd.JZMediaManager;
import unnamed.ToastUtil;
import cn.jzvd.JZUtils;
import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.SharedPrefsHelper;
import unnamed.ListUtils;
import unnamed.MampUrlRouter;

public class RecyclerViewHolder extends BaseHolder implements MultiItemTypeAdapter.OnItemClickListener,
        RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Type codes for showBubble: OK shows an update count and ERROR shows a network-error toast.
     */
    public static final int BUBBLE_TYPE_OK = 0x10;
    public static final int BUBBLE_TYPE_ERROR = 0x11;

    /**
     * The same list object is handed to RecommendAdapter, so changing it and then notifying the
     * wrapper is what redraws the rows.
     */
    public List<FreshItem> freshItemList;
    public RecommendAdapter newsAdapter;
    public RecyclerView recyclerView;

    public String circleId;
    public String circleName;
    public String bannerId;

    public BizProtocol bizProtocol;
    public BizProtocol posterProtocol;

    /**
     * Cursor for pull-to-refresh: the time of the first non-top item, or of the first item after a
     * load-more.
     */
    public long newestTimeValue;
    /**
     * Cursor for load-more: the time of the last item in the list, reset to 0 on refresh.
     */
    public long timeValue;

    /**
     * When true, getConsultList clears the list before adding results; onLoadMore sets it false
     * and onRefresh sets it true.
     */
    public boolean isFresh = true;

    /**
     * Set by callRefresh and setLoaded and only reported back by isLoaded().
     */
    public boolean isLoaded;

    public TwinklingRefreshLayout refreshLayout;

    public TwinklingRefreshWrapper refreshWrapper;
    /**
     * 海报
     */
    public List<Poster> posterList;

    /**
     * Wraps newsAdapter, so adapter positions seen by clicks include any header rows.
     */
    public HeaderAndFooterWrapper wrapper;

    public RecyclerViewHolder(final Activity activity) {
        super(activity);
    }

    /**
     * Fetches posters for the banner on a background thread and shows only the first one; with an
     * empty bannerId nothing is requested.
     */
    private void getPoster(final String bannerId) {
        if (TextUtils.isEmpty(bannerId))
            return;
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                RecyclerViewHolder.this.posterList = RecyclerViewHolder.this.
                        posterProtocol.getHomePoster(bannerId);
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!ListUtils.isEmpty(RecyclerViewHolder.this.posterList)) {
                            final Poster poster = RecyclerViewHolder.this.posterList.get(0);

                            setPosterData(poster);
                        }
                    }
                });
            }
        });
    }

    /**
     * Puts the pulled items at the front of the list on the main thread, e.g. [A,B] with [X,Y]
     * becomes [X,Y,A,B], and redraws even when nothing was added.
     */
    private void notifyDataList(final List<FreshItem> tempList) {
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                if (!ListUtils.isEmpty(tempList)) {
                    freshItemList.addAll(0, tempList);
                }
                wrapper.notifyDataSetChanged();
            }
        });
    }

    /**
     * 海报视图
     */
    public View posterView;
    /**
     * 海报图片
     */
    public ImageView posterCover;

    /**
     * On the first poster the header view is inflated, given a click handler and added to the
     * wrapper. The click handler keeps the poster from that first call, and later calls only
     * reload the image into posterCover.
     */
    private void setPosterData(final Poster poster) {
        if (poster == null)
            return;
        if (posterView == null) {
            posterView = LayoutInflater.from(RecyclerViewHolder.this.mHostActivity).inflate(R.layout.layout_poster, null);
            posterView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开海报链接
                    MampUrlRouter.routeWebLink(mHostActivity, poster.getLinkUrl(), poster.getDescr());
                }
            });
            posterCover = (ImageView) posterView.findViewById(R.id.poster_cover);
            ImageLoader4.loadConsultRoundImage(ImageLoader4.appendBigSuffix(poster.getImgUrl()), posterCover);
            wrapper.addHeaderView(posterView);
            wrapper.notifyDataSetChanged();
        } else {
            ImageLoader4.loadConsultRoundImage(ImageLoader4.appendBigSuffix(poster.getImgUrl()), posterCover);
        }
    }

    /**
     * Shows a toast over the root view, except when the tenant's circle name equals the fixed name
     * checked below.
     */
    private void showBubble(int type, int size) {
        if (TenantInfo.getCircleName().equals("WeFun圈")) {
            return;
        }

        switch (type) {
            case BUBBLE_TYPE_ERROR:
                ToastUtil.show((ViewGroup) mHolderRootView, "网络错误");
                break;
            case BUBBLE_TYPE_OK:
                String text = null;
                // For example, 12 pulled items with 2 top items give size 10 and the text
                // "已更新10+条", while 3 give "已更新3条".
                if (size == 0) {
                    text = "没有新的内容";
                } else if (size < 10) {
                    text = String.format(Locale.CHINA, "已更新%d条", size);
                } else
                    text = "已更新10+条";
                ToastUtil.show((ViewGroup) mHolderRootView, text);
                break;
        }

    }

    @Override
    public void refreshView() {
    }

    /**
     * Does nothing before initAfterInflate has set refreshLayout; otherwise starts the layout's
     * refresh, which leads to onRefresh.
     */
    public void callRefresh() {
        if (refreshLayout != null) {
            refreshLayout.startRefresh();
            isLoaded = true;
        }
    }

    /**
     * Load-more request: fetches items older than timeValue for circleId on a background thread,
     * then applies them on the main thread.
     */
    public void getConsultList() {
        ThreadManager.getLongPool().execute(new Runnable() {
            @Override
            public void run() {
                final List<FreshItem> tempList = bizProtocol.getSingleFreshList(circleId, timeValue);
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        //加载完成更新适配器
                        if (tempList == null) {
                            // A null result counts as zero items, so the wrapper is given a size
                            // of 0.
                            refreshWrapper.updateLoadMoreEnabled(0);
                        } else {
                            refreshWrapper.updateLoadMoreEnabled(tempList.size());
                        }
                        refreshWrapper.finishRefreshOrLoadMore(false);
                        if (!ListUtils.isEmpty(tempList)) {
                            if (isFresh) {
                                freshItemList.clear();
                            }
                            freshItemList.addAll(tempList);
                            // After appending, newestTimeValue follows the first row of the list.
                            newestTimeValue = freshItemList.get(0).timeValue;
                            wrapper.notifyDataSetChanged();
                        }
                        // Fewer than 10 results mean the end of the list, so one footer is added;
                        // the footer-count check stops a second one being added on later loads.
                        if ((tempList == null || tempList.size() < 10) && wrapper.getFootersCount() == 0) {
                            View bottomView = LayoutInflater.from(mHostActivity).inflate(R.layout.layout_bottom_view,null);

                            // The footer root is stretched to the screen width so it spans the
                            // whole row.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.getScreenWidth(),
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            ((LinearLayout) bottomView.findViewById(R.id.bottom_root_ll)).setLayoutParams(params);

                            wrapper.addFootView(bottomView);

                            wrapper.notifyDataSetChanged();
                        }
                    }

                });
            }
        });
    }

    /**
     * Pull-to-refresh request for items newer than newestTimeValue. The top items are counted off
     * the main thread so the bubble reports only the items that are not pinned.
     */
    public void getConsultListPull() {
        ThreadManager.getLongPool().execute(new Runnable() {
            // Read back by the main-thread runnable below after this thread has finished counting.
            public int topSize = 0;

            @Override
            public void run() {
                final List<FreshItem> tempList = bizProtocol.getSingleFreshListPull(circleId, newestTimeValue);
                if (!ListUtils.isEmpty(tempList)) {
                    for (FreshItem freshItem :
                            tempList) {
                        if (freshItem != null && freshItem.isTop)
                            topSize++;
                    }
                }
                UIUtils.runInMainThread(new Runnable() {
                    public int size;

                    @Override
                    public void run() {
                        refreshWrapper.finishRefreshOrLoadMore(true);
                        // A null result only ends the refresh animation, with no bubble and no
                        // change to the list.
                        if (tempList != null) {
                            size = tempList.size();

                            showBubble(BUBBLE_TYPE_OK, size - topSize);

                            // Fewer than 10 new items are merged into the list. Read counts of the
                            // current items are fetched off the main thread, then the new items
                            // are put at the front. Ten or more replace the whole list.
                            if (size >= 0 && size < 10) {
                                // A snapshot is taken so the background thread reads a copy of the
                                // ids while the live list stays with the main thread.
                                final List<FreshItem> readNumItems = new ArrayList<>(freshItemList);
                                ThreadManager.getLongPool().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        getReadNum(readNumItems, tempList);
                                    }
                                });
                            } else if (size >= 10) {
                                freshItemList.clear();
                                freshItemList.addAll(tempList);
                                wrapper.notifyDataSetChanged();
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs on a background thread. It sends the ids of freshList as {"freshIds":[...]} and expects
     * a map from freshId to FreshItemVo. When freshList is empty, the response is empty or the map
     * is null, the new items are just put at the front.
     */
    public void getReadNum(List<FreshItem> freshList, final List<FreshItem> tempList) {
        if (ListUtils.isEmpty(freshList)) {
            notifyDataList(tempList);
            return;
        }
        List<String> freshIds = new ArrayList<>(freshList.size());
        for (FreshItem item : freshList) {
            freshIds.add(item.freshId);
        }
        Map<String, List<String>> map = new HashMap<>();
        map.put("freshIds", freshIds);

        String jsonString = JSON.toJSONString(map);
        // A separate BizProtocol instance is used for this request.
        String jsonRet = new BizProtocol().getReadNum(jsonString);
        if (TextUtils.isEmpty(jsonRet)) {
            notifyDataList(tempList);
            return;
        }
        try {
            final HashMap<String, FreshItemVo> retMap = JSON.parseObject(jsonRet, new TypeReference<HashMap<String, FreshItemVo>>() {
            });
            if (retMap != null) {
                // The list is changed on the main thread, which also draws it.
                UIUtils.runInMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // Collects top items that come one after another; once a non-top item is
                        // reached they are all removed from the list.
                        List<FreshItem> topList = new ArrayList<>();

                        for (int i = 0; i < freshItemList.size(); i++) {
                            FreshItem freshItem = freshItemList.get(i);
                            if (freshItem != null && freshItem.isTop) {
                                topList.add(freshItem);
                                continue;
                            } else {
                                if (!ListUtils.isEmpty(topList)) {
                                    freshItemList.removeAll(topList);
                                    topList.clear();
                                }
                            }
                            // Rows missing from the response are left as they are; a deleteStatus
                            // other than "ENABLE" removes the row, and otherwise its read count is
                            // updated.
                            FreshItemVo freshItemVo = freshItem == null ? null : retMap.get(freshItem.getFreshId());
                            if (freshItemVo != null) {
                                if (!"ENABLE".equals(freshItemVo.getDeleteStatus())) {
                                    freshItemList.remove(freshItem);
                                } else {
                                    freshItem.setReadNum(freshItemVo.getReadNum());
                                }
                            }
                        }
                    }
                });
            } else {
                notifyDataList(tempList);
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only after the read-count runnable has been posted, and this call posts the
        // prepend and redraw that follow it.
        notifyDataList(tempList);
    }

    @Override
    public int getViewLayoutResId() {
        return R.layout.common_recycler_view;
    }

    /**
     * Builds the list, the adapter chain RecommendAdapter → HeaderAndFooterWrapper → RecyclerView,
     * the refresh callbacks and both protocol objects, which later requests depend on.
     */
    @Override
    public void initAfterInflate() {
        freshItemList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // A grid with one span lays the rows out as a single column.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mHostActivity, 1);
        recyclerView.addItemDecoration(new DividerDecoration());
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addOnChildAttachStateChangeListener(this);
        newsAdapter = new RecommendAdapter(mHostActivity, freshItemList, false, recyclerView);
        newsAdapter.setOnItemClickListener(this);
        wrapper = new HeaderAndFooterWrapper(newsAdapter);

        recyclerView.setAdapter(wrapper);

        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh);
        refreshWrapper = new TwinklingRefreshWrapper(refreshLayout, new TwinklingRefreshWrapper.OnRefreshListener() {
            @Override
            public void onLoadMore() {
                // Load-more clears the pull cursor and moves timeValue to the last row's time;
                // with an empty list timeValue keeps its previous value.
                newestTimeValue = 0;
                if (!ListUtils.isEmpty(freshItemList))
                    timeValue = freshItemList.get(freshItemList.size() - 1).timeValue;
                isFresh = false;
                getConsultList();
            }

            @Override
            public void onRefresh() {
                // The pull cursor skips top items and takes the time of the first ordinary row;
                // with no such row newestTimeValue keeps its previous value.
                if (!ListUtils.isEmpty(freshItemList)) {
                    for (FreshItem freshItem : freshItemList) {
                        if (freshItem != null && !freshItem.isTop) {
                            newestTimeValue = freshItem.timeValue;
                            break;
                        }
                    }
                }
                timeValue = 0;
                isFresh = true;
                // The poster is reloaded on each refresh, in parallel with the list pull.
                getPoster(bannerId);
                getConsultListPull();

            }
        });
        bizProtocol = new BizProtocol();
        posterProtocol = new BizProtocol();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Header rows come before the data rows, so with one poster header a click at position 3
        // maps to index 2.
        int truePosition = position - wrapper.getHeadersCount();
        if (truePosition >= 0 && truePosition < freshItemList.size()) {
            FreshItem freshItem = freshItemList.get(truePosition);
            if (freshItem != null) {
                FreshResource freshResource = freshItem.reference;
                if (freshResource != null) {
                    ActivityNavigator.openConsultDetailById(mHostActivity, freshResource.localUrl, freshItem.freshId);
                    // The read mark is stored under the freshId. Only when the save reports
                    // success is the shown read count raised by one and the row redrawn.
                    boolean isSave = SharedPrefsHelper.putBoolean(freshItem.freshId, true);
                    if (isSave) {
                        freshItem.readNum++;
                        newsAdapter.notifyItemChanged(truePosition);
                        wrapper.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unhandled.
        return false;
    }


    /**
     * Leaves bannerId as it was, so without the three-argument overload getPoster returns early on
     * an empty id.
     */
    public void setData(String circleId, String circleName) {
        this.circleId = circleId;
        this.circleName = circleName;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean load) {
        this.isLoaded = load;

    }

    public void setData(String circleId, String circleName, String bannerId) {
        this.circleId = circleId;
        this.circleName = circleName;
        this.bannerId = bannerId;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {

        if (view != null) {
            // Rows without this player view return null and are skipped.
            JZCustomVideoPlayer videoPlayer = (JZCustomVideoPlayer) view.findViewById(R.id.video_player_list);
            if (videoPlayer != null) {
                Object[] list = videoPlayer.dataSourceObjects;
                // When a reattached row's player holds the sources from
                // JZMediaManager.getCurrentDataSource(), all players are released and its duration
                // label is shown again.
                if (list != null && JZUtils.dataSourceObjectsContainsUri(list, JZMediaManager.getCurrentDataSource())) {
                    JZVideoPlayer.releaseAllVideos();
                    videoPlayer.duration.setVisibility(View.VISIBLE);
                }
            }

        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
