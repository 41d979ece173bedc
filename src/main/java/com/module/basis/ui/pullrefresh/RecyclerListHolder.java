/*
 * Runs a paged RecyclerView inside a SpringView pull container, and wraps it in a LoadingPager
 * that shows loading, empty, error or content views. initView inflates the layout and calls
 * initListener, which sets up the layout manager, spacing, the refresh and load-more callbacks and
 * the scroll-driven auto-load, so it must run before getRootView. Pull-to-refresh goes through
 * autoRefreshList and refreshTask, and load-more goes through loadingRecyclerView and
 * loadMoreTask. Both fetch in loadMoreData on a background thread and end in fullLoadData, which
 * creates or notifies the adapter. They share the data list, mRefreshData, loadDataTatal,
 * mLastIndexPage and mCurrentLoadDataCount, so a load-more is refused while a refresh is running.
 */
package com.module.basis.ui.pullrefresh;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.module.basis.R;
import com.module.basis.system.boot.BasisApplication;
import com.module.basis.ui.loading.LoadingPager;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.pullrefresh.container.DefaultFooter;
import com.module.basis.ui.pullrefresh.container.DefaultHeader;
import com.module.basis.ui.pullrefresh.container.SpringView;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

/**
 * @功能简介: 作用于recyclerview的适配器，这是一个模板，扩展adapter需要在自定义的adapter实现
 */
public abstract class RecyclerListHolder<T> extends BaseListHolder<T> {

    /**
     * Option codes for loadingRecyclerView: only LISTVIEW_DOWNLOAD goes on to load more, and INIT
     * and REFRESH return at once.
     */
    public static final int LISTVIEW_INIT = 0;
    public static final int LISTVIEW_REFRESH = 1;
    public static final int LISTVIEW_DOWNLOAD = 2;
    public RecyclerView.OnScrollListener mCustomOnScrollListener;
    public RecyclerViewAdapter mAdapter;
    public int mLastVisibleItem;
    public LinearLayoutManager mLayoutManager;
    public int mDataCount = 10;
    public String mLastDataId = null;
    public View mItemView;
    /**
     * Throttle window in milliseconds. onRefresh and onLoadmore ignore a pull that comes within
     * this time of mLastDataTime, which fullLoadData sets when it updates an existing adapter.
     */
    public long mMinLimitRefreshTime = 2 * 1000; //解决多次刷新问题
    public LoadingPager mContentView;
    public RecyclerView mRecyclerView;
    //定义最后一次加载数据的时间戳
    public long mLastDataTime;
    //刷新的父布局
    public SpringView mListRoot;
    /**
     * Size of the last non-null batch from doLoadMoreTask. When getLoadDataSize() is not -1,
     * loadMoreTask only fetches again if this reached that limit.
     */
    public int mLoadDataSize;
    /**
     * Running count of items fetched since the last reset, used to work out the page number at 10
     * items per page. autoRefreshList and refreshWidthOutHeader set it back to 0.
     */
    public int loadDataTatal = 0;
    /**
     * True while a refresh is in flight. It makes loadMoreData ask for page 1 and replace the
     * data, and it blocks load-more. refreshTask clears it 200 ms after posting results.
     */
    public boolean mRefreshData = false;
    /**
     * Size of the latest batch: 0 when doLoadMoreTask returned null or loadMoreData skipped the
     * fetch. fullLoadData(false) turns load-more off when this is 0.
     */
    public int mCurrentLoadDataCount;
    /**
     * Last page requested, 0 before any request. loadMoreData uses it to avoid asking for the same
     * page twice.
     */
    public int mLastIndexPage;
    public boolean mAutoRefresh;
    /**
     * Seeded by the constructor. loadMoreData returns it once while it is LOADING and then nulls
     * it, and resetPageState overwrites it with check(data).
     */
    public LoadingPager.LoadResult mInitLoadResult;
    /**
     * Set to true when the pager's load() starts, and to false when the content view is built or
     * the list starts with extra items.
     */
    public boolean isFirstInit = true;
    /**
     * Auto-load on idle scroll needs at least this many data items, and a value of 0 turns
     * auto-load off.
     */
    public int mOneScreentDataSize = 10;
    /**
     * Starts at 1.0 and initView adds one per extra item. onRecyclerViewStateChanged adds it to
     * the last visible position and compares the sum with the adapter's item count.
     */
    public double mItemTypeSize = 1.0;
    /**
     * Cleared by fullLoadData(false) when a load-more batch comes back empty, and set again by
     * autoRefreshList.
     */
    public boolean mActiveLoadMore = true;
    /**
     * Extra items given to the adapter ahead of the data. Whether this is null changes
     * loadMoreData's result, resetPageState's empty handling and startLoadData's path.
     */
    public List<OtherViewItem> mOtherItemList;


    /**
     * Keeps the initial result, which loadMoreData may return on the first load in place of check.
     */
    public RecyclerListHolder(LoadingPager.LoadResult loadResult) {
        this.mInitLoadResult = loadResult;
    }

    public RecyclerListHolder() {

    }


    @Override
    public View initView() {
        // mListRoot and mRecyclerView must be found before initListener runs, because it uses
        // both.
        mItemView = inflateView(R.layout.basis_module_recycle_list);
        mListRoot = (SpringView) mItemView.findViewById(R.id.sv_list_root);
        mRecyclerView = (RecyclerView) mItemView.findViewById(R.id.rv_list);
        //获取额外的item布局，并计入item类型数量
        mOtherItemList = getOtherItemList();
        // Example: getOtherItemList returns 2 items, so mItemTypeSize becomes 1.0 + 2 = 3.0. A
        // null list adds 0.
        mItemTypeSize += mOtherItemList == null ? 0 : mOtherItemList.size();
        initListener();
        return mItemView;
    }

    @Override
    public void refreshView() {

    }

    @Override
    public void refreshAdapter() {
        // Does nothing until fullLoadData has built the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取当前需要显示的item集合，该集合更多的是一些头布局
     *
     * @return 返回具体数据
     */
    public abstract List<OtherViewItem> getOtherItemList();

    /**
     * 是否支持向上拉
     *
     * @return 是否支持
     */
    public abstract boolean isEnableDownPull();


    /**
     * 是否支持向上拉和向下拉
     *
     * @return 是否支持
     */
    public abstract boolean isEnableAutoDownPull();

    /**
     * 是否支持线性布局
     *
     * @return 返回 TRUE 支持，FALSE 不支持
     */
    public abstract boolean isLinerLayout();

    /**
     * 是否支持网格布局
     *
     * @return 返回 TRUE 支持，FALSE 不支持
     */
    public abstract boolean isGridLayout();

    /**
     * 返回决定布局内容数量的数字
     *
     * @return 返回布局内的参数值
     */
    public abstract int getItemCount();


    /**
     * 获取当前的条目点击事件监听
     *
     * @return 默认子条目点击事件监听
     */
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return null;
    }

    /**
     * 获取其他条目类型信息
     *
     * @return 默认返回空
     */
    public ItemTypeInfo[] getListOtherItems() {
        return null;
    }


    /**
     * 设置每个item的间距
     */
    public abstract int getSpacing();

    /**
     * 是否需要画上下分割线，默认只绘制左右分割线
     *
     * @return 返回是否绘制上下分割线
     */
    public abstract boolean drawTopDecoration();


    /**
     * 设置上下刷新的自定义view
     */
    public View getPullCustomView() {
        return null;
    }

    /**
     * 刷新限制时间
     *
     * @param mMinLimitRefreshTime 具体的时间
     */
    public void setmMinLimitRefreshTime(long mMinLimitRefreshTime) {
        this.mMinLimitRefreshTime = mMinLimitRefreshTime;
    }

    /**
     * 删除指定位置的item
     *
     * @param position 索引
     */
    public void removeNotOtherItem(int position) {
        // Example: with 2 extra items, position 5 removes data index 3 and notifies adapter
        // position 5. A null or empty list gives an offset of 0, so the position is used as it is.
        final int notDataSize = mOtherItemList == null || mOtherItemList.size() == 0 ? 0 : mOtherItemList.size();
        final int pos = position - notDataSize;
        this.data.remove(pos);
        mAdapter.notifyItemRemoved(pos + notDataSize);
    }

    /**
     * 自定义对recyclerview设置滚动监听事件
     *
     * @return 滚动监听事件
     */
    public abstract RecyclerView.OnScrollListener getCustomOnScrollListener();


    /**
     * 是否开启上滑，保留接口
     */
    public abstract boolean isEnableUpPush();

    /**
     * 适配器需要返回的对象
     *
     * @return 返回具体对象
     */
    public abstract BaseViewHolder getListItemHolder();

    /**
     * 设置数据每次加载最大的值
     *
     * @return 具体值
     */
    public int getLoadDataSize() {
        return -1;
    }


    /**
     * 允许设置部分间距的值，留下每个类背部margin的部分距离，left,top.right,bottom
     */
    public abstract int getLeftPadding();

    /**
     * 允许设置部分间距的值，留下每个类背部margin的部分距离，left,top.right,bottom
     */
    public abstract int getTopPadding();

    /**
     * 允许设置部分间距的值，留下每个类背部margin的部分距离，left,top.right,bottom
     */
    public abstract int getRightPadding();

    /**
     * 允许设置部分间距的值，留下每个类背部margin的部分距离，left,top.right,bottom
     */
    public abstract int getBottomPadding();


    /**
     * 开启刷新
     *
     * @param showMsg 是否提示刷新
     */
    public void autoRefreshList(boolean showMsg) {
        // mAutoRefresh makes refreshTask's onPostExecute call MessageManager.closeProgressDialog.
        if (showMsg) {
            mAutoRefresh = true;
            MessageManager.showMessage("加载数据...");
        }
        // Resets paging so loadMoreData's refresh branch fetches page 1. Load-more is turned back
        // on because an earlier empty batch may have turned it off. refreshTask is asynchronous,
        // so the footer is hidden before the new data arrives.
        mLastDataId = null;
        loadDataTatal = 0;
        mRefreshData = true;
        mActiveLoadMore = true;
        refreshTask();
        if (mAdapter != null) {
            mAdapter.showFooterView(false);
        }
    }

    public void autoRefreshList() {
        autoRefreshList(true);
    }

    /**
     * 返回 TRUE 时不为列表添加条目点击监听，由子条目自行处理点击事件
     *
     * @return 默认 FALSE
     */
    public boolean childNeedClick() {
        return false;
    }

    /**
     * 可重写方法，创建自定义空布局，如果返回空，则使用默认空布局
     *
     * @return 自定义布局
     */
    public View createEmptyView() {
        return null;
    }

    /**
     * 可重写方法，创建自定义空错误，如果返回空，则使用默认空布局
     *
     * @return 自定义布局
     */
    public View createErrorView() {
        return null;
    }

    /**
     * 可重写方法，创建自定义加载布局，如果返回空，则使用默认加载布局
     *
     * @return 自定义布局
     */
    public View createLoadingView() {
        return null;
    }

    /**
     * 判断是否处于错误情况
     *
     * @return 具体结果
     */
    public boolean isEmptyOrErrorState() {
        // Returns false before getRootView has created the pager.
        return mContentView != null ? mContentView.isEmptyOrErrorState() : false;
    }

    /**
     * 判断数据执行后返回的数据加载值
     *
     * @param dataObj 加载得到的数据
     * @return 加载结果
     */
    public LoadingPager.LoadResult check(Object dataObj) {

        //空指针情况
        if (dataObj == null) {
            // A null result, for example doLoadMoreTask returning null, counts as a failed load
            // rather than as empty.
            return LoadingPager.LoadResult.ERROR;
        }

        //集合对象类型必须测试长度为0的情况确认数据为空的情况
        if (dataObj instanceof List) {
            // Only lists are checked for emptiness, so any other non-null object counts as
            // SUCCESSED.
            if (((List) dataObj).size() == 0) {
                return LoadingPager.LoadResult.EMPTY;
            }
        }

        return LoadingPager.LoadResult.SUCCESSED;
    }


    public abstract String getDataItemId(T lastData);

    public void loadingRecyclerView(int option) {

        // Guards run in order: network, then view, then option, then a running refresh or disabled
        // load-more. The footer is shown only when all of them pass.
        if (!BasisApplication.isNet()) {
            MessageManager.showMessage("当前网络不可用", MessageManager.SingleMessageType.WARNING);
            return;
        }

        if (mListRoot == null) {
            return;
        }
        if (option == LISTVIEW_INIT || option == LISTVIEW_REFRESH) {
            return;
        }
        if (mRefreshData || !activeLoadMore()) {
            return;
        }
        // mAdapter is not null-checked here. The idle-scroll caller has already returned if it was
        // null.
        mAdapter.showFooterView(true);
        //加载数据
        loadMoreTask();
    }

    /**
     * 内部加载更多数据处理
     */
    public void loadMoreTask() {
        // Checks the same gate again because SpringView's onLoadmore calls this directly, without
        // going through loadingRecyclerView.
        if (!mRefreshData && activeLoadMore()) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... params) {
                    //未限制每次加载数量，或上次加载的数量已达到限制时才继续加载
                    if (getLoadDataSize() == -1 || mLoadDataSize >= getLoadDataSize()) {
                        //最后一条数据的id为空时，从当前数据集合中获取
                        if (TextUtils.isEmpty(mLastDataId)) {
                            try {
                                // With empty data, get(-1) throws. The exception is caught and
                                // logged in debug mode, and mLastDataId stays empty.
                                int lastIndex = data.size() - 1;
                                T targetObj = data.get(lastIndex);
                                mLastDataId = getDataItemId(targetObj);
                            } catch (Exception e) {
                                if (LogUtil.DEBUG_MODE) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The returned LoadResult is not used. onPostExecute relies on
                        // mCurrentLoadDataCount, which loadMoreData sets.
                        loadMoreData();
                    }
                    return null;
                }

                @Override
                public void onPostExecute(Void result) {
                    // Runs on the main thread after the background load, with needFull false so
                    // the footer is updated and the list rebinds.
                    mListRoot.onFinishFreshAndLoad(false);
                    fullLoadData(false);
                }

            }.execute();
        } else {
            // When a refresh is running or load-more is off, this stops the footer spinner and
            // hides the footer straight away, on the calling thread.
            mListRoot.onFinishFreshAndLoad(false);
            mAdapter.hiddenFooter();
        }
    }

    /***
     * 是否允许加载更多
     * @return 是否允许
     */
    public boolean activeLoadMore() {
        // Overridable gate. The default is the mActiveLoadMore flag that fullLoadData and
        // autoRefreshList maintain.
        return mActiveLoadMore;
    }


    public void setDataCount(int dataCount) {
        mDataCount = dataCount;
    }

    /**
     * 子类可重写改方法函数，该异步任务可在子线程进行耗时操作
     */
    public LoadingPager.LoadResult loadMoreData() {
        // Runs on a background thread, from an AsyncTask or from the pager's load(). The data list
        // itself is changed only in a runnable posted to the main thread.
        List newData;

        //非刷新时按每页10条计算页码，刷新时默认第一页
        if (!mRefreshData) {
            // Example: loadDataTatal 0 gives page 1, 10 gives page 2, and 25 gives 25 / 10 + 1 =
            // 3.
            int pageIndex = loadDataTatal < 10 ? 1 : (loadDataTatal / 10) + 1;
            if (mRefreshData) {
                pageIndex = 1;
            } else {
                // Example: a total of 7 while items are shown means the first page came back
                // short. The method returns null without fetching, and the count of 0 makes
                // fullLoadData hide the footer.
                if (loadDataTatal != 0 && loadDataTatal < 10 && this.data.size() != 0) {
                    mCurrentLoadDataCount = 0;
                    return null;
                }
                //页码与上次相同时不再重复加载
                if (mLastIndexPage != 0 && mLastIndexPage == pageIndex && this.data.size() != 0) {
                    mCurrentLoadDataCount = 0;
                    return null;
                }
            }
            // Remembered so the next call can detect a repeated page.
            mLastIndexPage = pageIndex;
        } else {
            //如果是刷新则重置为第一页
            mLastIndexPage = 1;
        }

        // Called on the background thread. A null return leaves data, mLoadDataSize and
        // loadDataTatal unchanged and sets the batch count to 0.
        newData = doLoadMoreTask(mLastIndexPage);
        mCurrentLoadDataCount = newData == null ? 0 : newData.size();

        if (newData != null) {
            mLoadDataSize = newData.size();
            if (LogUtil.DEBUG_MODE) {
                LogUtil.i("HotFragment_NBWGBH_refresh");
            }
            if (newData.size() != 0) {
                int index = newData.size() - 1;
                Object object = newData.get(index);
                // The last item's id is kept in mLastDataId, and the cast to T is unchecked.
                mLastDataId = getDataItemId((T) object);
            }
            //刷新时先清空原有数据
            final List batch = newData;
            // The refresh flag is captured on the background thread, so the posted runnable clears
            // data according to the state at the time this batch was fetched.
            final boolean clearOld = this.mRefreshData;
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    if (clearOld) {
                        if (data != null) {
                            data.clear();
                        }
                    }
                    data.addAll(batch);
                }
            });
            // Counted here on the background thread, while the items themselves are appended by
            // the posted runnable.
            loadDataTatal += newData.size();
        }


        // First-load path: with no extra items and a LOADING seed, the seed is returned once in
        // place of check and then cleared, so later calls use check.
        if (!mRefreshData && mOtherItemList == null && mInitLoadResult == LoadingPager.LoadResult.LOADING) {
            LoadingPager.LoadResult initLoadResult = mInitLoadResult;
            mInitLoadResult = null;
            return initLoadResult;
        }

        // During a refresh, or when extra items exist, the result is always SUCCESSED so the pager
        // never switches to its empty or error view. Otherwise null gives ERROR and an empty list
        // gives EMPTY.
        if (!this.mRefreshData && this.mOtherItemList == null) {
            return check(newData);
        } else {
            return LoadingPager.LoadResult.SUCCESSED;
        }

    }

    /**
     * 功能简介: 执行加载更多的方法更加灵活
     */
    public abstract List doLoadMoreTask(int pageIndex);

    /**
     * 该方法为异步刷新，如果有更新，则交给子类进行更新ui
     */
    public void refreshTask() {
        // Fetches page 1 off the main thread. Afterwards resetPageState updates the pager from the
        // new data before fullLoadData(true) rebinds, and the header spinner stops last.
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... params) {
                mLastDataId = null;
                loadMoreData();
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                if (mAutoRefresh) {
                    MessageManager.closeProgressDialog();
                }
                resetPageState();
                fullLoadData(true);
                // The delay keeps load-more blocked for another 200 ms after the rebind, because
                // loadingRecyclerView and loadMoreTask refuse while mRefreshData is true.
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshData = false;
                    }
                }, 200);
                mListRoot.onFinishFreshAndLoad(true);
            }

        }.execute();
    }

    /**
     * Like autoRefreshList, but it shows no message, leaves the footer and mActiveLoadMore alone
     * and does not finish the SpringView header. mRefreshData is cleared right after the rebind
     * instead of after a delay.
     */
    public void refreshWidthOutHeader() {
        mLastDataId = null;
        loadDataTatal = 0;
        mRefreshData = true;
        new AsyncTask<Void, Void, Void>() {

            @Override
            public Void doInBackground(Void... params) {
                mLastDataId = null;
                loadMoreData();
                return null;
            }

            @Override
            public void onPostExecute(Void result) {
                fullLoadData(true);
                mRefreshData = false;
            }

        }.execute();
    }

    /**
     * 填充显示数据，适配器不存在时创建适配器
     *
     * @param needFull 是否刷新全部数据
     */
    public void fullLoadData(final boolean needFull) {
        // Nothing to show without a data list, so no adapter is created.
        if (this.data == null) {
            return;
        }
        if (mAdapter == null) {
            // The first call builds the adapter over the same data list, so later appends show up
            // on notify. Its third-from-last flag is true only when both pull options are enabled.
            mAdapter = new RecyclerViewAdapter(data, isEnableDownPull() && isEnableAutoDownPull(), mOtherItemList) {
                @Override
                public RecyclerView.ViewHolder getItemViewHolder() {
                    BaseViewHolder holder = RecyclerListHolder.this.getListItemHolder();
                    if (holder != null) {
                        holder.setListViewHolder(RecyclerListHolder.this);
                        return holder.getViewHolder();
                    }
                    return null;
                }
            };
            //添加自定义布局
            mAdapter.setPullCustomView(getPullCustomView());
            if (mRecyclerView != null) {
                mRecyclerView.setAdapter(mAdapter);
            }
            // Zero keeps the pull throttle off until a later update sets a real timestamp.
            mLastDataTime = 0;
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    // needFull false is the load-more path: an empty batch turns load-more off and
                    // hides the footer, and otherwise the footer is reset before the rebind.
                    if (!needFull) {
                        if (mCurrentLoadDataCount == 0) {
                            mActiveLoadMore = false;
                            mAdapter.hiddenFooter();
                        } else {
                            mAdapter.showFooterView(false);
                        }
                        mAdapter.notifyDataSetChanged();
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });

            // Starts the throttle window that onRefresh and onLoadmore compare against
            // mMinLimitRefreshTime.
            mLastDataTime = SystemClock.uptimeMillis();
        }
    }

    public T getListData(int position) {
        //越界时返回空
        if (position > this.data.size() - 1) {
            return null;
        }
        return this.data.get(position);
    }


    /**
     * 子类扩展加载初始化，结构更加清晰
     */
    public void setListView(RecyclerView listView) {

    }


    @Override
    public View getRootView() {
        // The first call builds the pager and starts loading. Later calls only detach the existing
        // pager from its old parent so it can be added again.
        startLoadData();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContentView.setLayoutParams(params);
        return mContentView;
    }

    /**
     * 从父布局移除自己
     *
     * @param view 移除自己的view
     */
    private void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) parent;
                group.removeView(view);
            }
        }
    }

    /**
     * 开始加载数据显示
     */
    private void startLoadData() {
        if (mContentView == null) {
            // Pager hooks: each custom view hook falls back to the pager's default when the holder
            // returns null.
            mContentView = new LoadingPager(UIUtils.getContext()) {

                @Override
                public View createEmptyView() {
                    View emptyView = RecyclerListHolder.this.createEmptyView();
                    if (emptyView != null) {
                        return emptyView;
                    }
                    return super.createEmptyView();
                }

                @Override
                public View createErrorView() {
                    View errorView = RecyclerListHolder.this.createErrorView();
                    if (errorView != null) {
                        return errorView;
                    }
                    return super.createErrorView();
                }

                //创建成功显示的视图
                @Override
                public View createLoadView() {
                    // Builds the adapter and binds data before the pager shows the inflated list
                    // view.
                    RecyclerListHolder.this.isFirstInit = false;
                    RecyclerListHolder.this.fullLoadData(true);
                    return RecyclerListHolder.this.mItemView;
                }

                @Override
                public View createLoadingView() {
                    View errorView = RecyclerListHolder.this.createLoadingView();
                    if (errorView != null) {
                        return errorView;
                    }
                    return super.createLoadingView();
                }

                //执行异步加载
                @Override
                public LoadingPager.LoadResult load() {
                    // Starts a first load from an empty last id. The result is ERROR, EMPTY,
                    // SUCCESSED or the seeded value, as worked out in loadMoreData.
                    RecyclerListHolder.this.mLastDataId = null;
                    RecyclerListHolder.this.isFirstInit = true;
                    return RecyclerListHolder.this.loadMoreData();
                }

                @Override
                public boolean isShowLoadingBackBtn() {
                    return false;
                }

            };
            //没有额外的item布局时显示加载页面，否则直接填充数据并刷新
            if (mOtherItemList == null || mOtherItemList.size() == 0) {
                mContentView.show();
            } else {
                // With extra items the list is shown at once, and a refresh with a message is
                // started in place of the pager's loading flow.
                isFirstInit = false;
                resetPageState();
                //加载数据
                fullLoadData(true);
                autoRefreshList();
            }
        } else {
            removeSelfFromParent(mContentView);
        }

    }

    public void reloadPage() {
        if (mContentView != null) {
            mContentView.show();
        }
    }

    /**
     * 重置当前的全部错误状态
     */
    public void resetPageState() {
        if (mContentView != null) {
            // With extra items, empty data still counts as SUCCESSED so that the extra items stay
            // visible.
            mInitLoadResult = check(this.data);
            if (mInitLoadResult == LoadingPager.LoadResult.EMPTY && this.mOtherItemList != null) {
                mInitLoadResult = LoadingPager.LoadResult.SUCCESSED;
            }
            mContentView.resetPageState(mInitLoadResult);
        }
    }

    /**
     * 功能简介: 容器完成初始化，主要对布局的效果更换
     */
    public void initListener() {

        // Give.TOP is set unless down pull is enabled and auto down pull is disabled.
        if (!isEnableDownPull()) {

            mListRoot.setGive(SpringView.Give.TOP);
        } else {
            if (isEnableDownPull() && isEnableAutoDownPull()) {
                mListRoot.setGive(SpringView.Give.TOP);
            }
        }


        mListRoot.setType(SpringView.Type.FOLLOW);
        mListRoot.setHeader(new DefaultHeader(mListRoot.getContext()));

        // The footer is only added when down pull is enabled. It is hidden when auto down pull is
        // also on, because then reaching the end while idle triggers the load.
        if (isEnableDownPull()) {
            final DefaultFooter footer = new DefaultFooter(mListRoot.getContext());
            mListRoot.setFooter(footer);
            //如果支持上滑和下拉刷新,在滚动到底部的时候无视上拉加载
            if (isEnableDownPull() && isEnableAutoDownPull()) {
                footer.hidden();
            }
        }

        //载入原来的ListView
        setListView(mRecyclerView);
        mListRoot.setListener(new SpringView.OnFreshListener() {

            @Override
            public void onRefresh() {
                // Example: the last update at uptime 10000 ms and a pull at 11500 ms gives 1500 ≤
                // 2000, so the header finishes at once without fetching.
                if (mLastDataTime != 0) {
                    //当前可点击的时间和当前时间差小于倒计时时间
                    if (SystemClock.uptimeMillis() - mLastDataTime <= mMinLimitRefreshTime) {
                        mListRoot.onFinishFreshAndLoad(true);
                        mRefreshData = false;
                        return;
                    }
                }
                autoRefreshList(false);
            }

            @Override
            public void onLoadmore() {
                if (mLastDataTime != 0) {
                    //当前可点击的时间和当前时间差小于倒计时时间
                    if (SystemClock.uptimeMillis() - mLastDataTime <= mMinLimitRefreshTime) {
                        mListRoot.onFinishFreshAndLoad(false);
                        return;
                    }
                }
                loadMoreTask();
            }
        });

        // If neither layout option is true, mLayoutManager keeps its previous value (null on the
        // first call), and the scroll listener then skips updating mLastVisibleItem.
        if (isLinerLayout()) {//列表布局
            mLayoutManager = new LinearLayoutManager(UIUtils.getContext(), LinearLayoutManager.VERTICAL, false);
        } else if (isGridLayout()) {//网格布局
            // getItemCount() is used as the span count here.
            GridLayoutManager manager = new GridLayoutManager(UIUtils.getContext(), getItemCount());
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // mAdapter is read when layout runs, after fullLoadData has set the adapter.
                    // Example: with 3 spans, a view type of 999 takes all 3 spans and every other
                    // type takes 1.
                    int viewType = mAdapter.getItemViewType(position);
                    //类型999的条目占满一整行
                    if(viewType == 999){
                        return  getItemCount();
                    }
                    return 1;
                }
            });
            mLayoutManager = manager;
        }

        //设置间隔
        mRecyclerView.setPadding(getLeftPadding(), getTopPadding(), getRightPadding(), getBottomPadding());
        // Orientation is VERTICAL for linear and HORIZONTAL otherwise, and the span count is
        // passed only for a grid, with 0 for anything else.
        SpaceItemDecoration ItemDecoration = new SpaceItemDecoration(UIUtils.getContext(), isLinerLayout() ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, UIUtils.getColor(R.color.page_bg), getSpacing(), isGridLayout() ? getItemCount() : 0, drawTopDecoration());
        mRecyclerView.addItemDecoration(ItemDecoration);
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);


        mCustomOnScrollListener = getCustomOnScrollListener();
        // The internal handling runs first and then forwards each event to the custom listener, if
        // there is one.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                onRecyclerViewStateChanged(newState);
                if (mCustomOnScrollListener != null) {
                    mCustomOnScrollListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("dy" + dy);
                }
                super.onScrolled(recyclerView, dx, dy);
                if (mLayoutManager != null) {
                    // The last visible position drives auto-load.
                    mLastVisibleItem =
                            mLayoutManager.findLastVisibleItemPosition();
                }
                if (mCustomOnScrollListener != null) {
                    mCustomOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });

        //如果当前不是子条目需要点击，则对当前列表进行点击事件响应
        if (!childNeedClick()) {
            mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(UIUtils.getContext(), mRecyclerView, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    RecyclerListHolder.this.onItemClick(view, position);
                }

                @Override
                public void onItemLongClick(View view, int position) {
                }
            }));
        }

    }

    private void onRecyclerViewStateChanged(int state) {
        // Auto-load needs data, down pull and auto down pull all to be present.
        if (data == null || data.size() <= 0) {//适配器数据不存在的时候不进行滑动监听
            return;
        }
        if (!isEnableDownPull()) {//如果不允许下拉则不支持下划允许
            return;
        }

        if (!isEnableAutoDownPull()) {//如果当置为FALSE之则不需要自动下拉
            return;
        }

        // 判断RecyclerView的状态 是空闲时，同时，是最后一个可见的ITEM时才加载,同时可见数据大于0时允许自动加载
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            //当前适配器不为null没有数据的情况，也不显示刷新状态
            if (mAdapter == null || this.data == null) {
                return;
            }
            //如果当前数据少于一屏是不允许刷新，只能处理刷新框
            if (mLastVisibleItem + mItemTypeSize == mAdapter.getItemCount()
                    && mOneScreentDataSize != 0 && this.data.size() >= mOneScreentDataSize) {
                loadingRecyclerView(LISTVIEW_DOWNLOAD);
            }
        }
    }

    /**
     * No-op hook, called from the list's touch listener only when childNeedClick() returns false.
     */
    public void onItemClick(View view, int position) {


    }
}
