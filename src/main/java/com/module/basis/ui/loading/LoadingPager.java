/*
 * Frame layout that stacks a loading, an error, an empty and a success view and makes the one
 * matching mState visible. Construction builds the first three views and draws the initial
 * unloaded state. show() moves an error, empty or unloaded pager to STATE_LOADING and submits a
 * LoadTask to ThreadManager's page pool. That task calls the subclass's load() on a pool thread
 * and passes the LoadResult to resetPageState, which stores the new state and redraws on the main
 * thread. The success view is created lazily by createLoadView on the first success. The other
 * three are then detached until a non-success state re-attaches them.
 */
package com.module.basis.ui.loading;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.module.basis.R;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.view.widget.RippleView;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

/**
 * <p>
 * UI根据数据的状态
 * 页面初始化
 * 1.空用来显示加载中 ,
 * 2.加载出错的布局
 * 3.数据为空时 ,显示一个为空的布局
 * 4.加载成功的布局
 */

public abstract class LoadingPager extends FrameLayout {

    public static final int STATE_NULOADED = 1;

    public static final int STATE_LOADING = 2;

    public static final int STATE_ERROR = 3;

    public static final int STATE_EMPTY = 4;

    public static final int STATE_SUCCESSED = 5;

    /**
     * Always holds a STATE_ value; LoadResult values are stored here directly, so
     * LoadResult.LOADING (1) becomes STATE_NULOADED, not STATE_LOADING (2).
     */
    public int mState = 1;

    public LoadingPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor runs init, which calls the overridable create methods before subclass
        // fields are initialized.
        init();
    }

    public LoadingPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingPager(Context context) {
        super(context);
        init();
    }

    public View mSuccesView;//成功的视图
    public View mLoadingView;//加载中的视图
    public View mErrorView;//加载错误的视图
    public View mEmptyView;//空视图

    private void init() {
        mState = STATE_NULOADED;
        //加载中的布局
        mLoadingView = createLoadingView();
        // A null view from createLoadingView is simply not added; the later visibility code checks
        // each view for null.
        if (mLoadingView != null) {
            //添加一个视图
            this.addView(mLoadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        //2.加载出错的布局
        mErrorView = createErrorView();
        //注册事件
        registerErrorViewBtnListener();
        if (mErrorView != null) {
            this.addView(mErrorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        //3.数据为空时 ,显示一个为空的布局
        mEmptyView = createEmptyView();
        // Listeners are wired after the view is created but before it is added, so the lookups
        // search the inflated view itself.
        registerEmptyViewBtnListener();
        if (mEmptyView != null) {
            this.addView(mEmptyView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        //展示视图，会根据不同的状态显示不同的视图,
        // 加载成功的视图如果为null,则调用方法创建，成功之后显示
        showPagerView();
    }

    /**
     * 创建加载中的视图
     */
    public View createLoadingView() {
        return UIUtils.inflate(R.layout.loading_page_loading);
    }

    /**
     * 创建错误页面的视图
     */
    public View createErrorView() {
        View view;
        // An inflation failure yields no error view instead of breaking construction.
        try {
            view = UIUtils.inflate(R.layout.loading_page_error);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
            view = null;
        }
        return view;
    }

    /**
     * 创建空视图
     */
    public View createEmptyView() {
        return createPublicEmptyView();
    }

    /**
     * 给错误页添加监听事件
     */
    private void registerErrorViewBtnListener() {
        if (mErrorView == null) return;
        try {
            View rv_reload = mErrorView.findViewById(R.id.rv_reload);
            if (rv_reload != null && rv_reload instanceof RippleView) {
                ((RippleView) rv_reload).setCallOnClickListener(new RippleView.CallOnClickListener() {
                    @Override
                    public void onClick() {
                        // Reload goes through show(), which turns ERROR or EMPTY back into a fresh
                        // load.
                        show();
                    }
                });
            }
            backBtn(mErrorView);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
        }
    }

    /**
     * 给空信息页添加监听事件
     */
    private void registerEmptyViewBtnListener() {
        if (mEmptyView == null) return;
        View rv_reload = mEmptyView.findViewById(R.id.rv_reload);
        if (rv_reload != null && rv_reload instanceof RippleView) {
            ((RippleView) rv_reload).setCallOnClickListener(new RippleView.CallOnClickListener() {
                @Override
                public void onClick() {
                    show();
                }
            });
        }
        backBtn(mEmptyView);
    }

    private void backBtn(View view) {
        View iv_back = view.findViewById(R.id.iv_back);
        if (iv_back == null) {
            return;
        }
        BaseActivity.getForegroundActivity();

        // INVISIBLE keeps the back button's space in the layout while hiding it and disabling
        // clicks.
        if (!isShowLoadingBackBtn()) {
            iv_back.setVisibility(View.INVISIBLE);//设置成为不可见
            iv_back.setClickable(false);
        } else {
            if (iv_back.getVisibility() != View.VISIBLE) {
                iv_back.setVisibility(View.VISIBLE);//设置成为可见
            }
            iv_back.setClickable(true);
            iv_back.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is looked up at click time, so the one finished is whichever is
                    // in the foreground then.
                    Activity loadingActivity = BaseActivity.getForegroundActivity();
                    if (loadingActivity != null) {
                        loadingActivity.finish();
                    }
                }
            });
        }
    }

    public boolean isShowLoadingBackBtn() {
        return true;
    }

    /**
     * 根据当前的状态,显示不同的界面
     */
    private void showPagerView() {
        // Goes through UIUtils.runInMainThread without first checking the current thread, unlike
        // resetPageState.
        UIUtils.runInMainThread(new Runnable() {
            @Override
            public void run() {
                showSafePagerView();
            }
        });
    }

    /**
     * 返回true 重新加载
     */
    public boolean needReset() {
        // Error and empty pages may be reloaded; show() relies on this to reset them to
        // STATE_NULOADED.
        return mState == STATE_ERROR || mState == STATE_EMPTY;

    }

    public boolean isEmptyOrErrorState() {
        return mState == STATE_EMPTY || mState == STATE_ERROR;
    }

    /**
     * 强制重新加载, 该方法可以再调用重新加载之后再调用
     */
    public synchronized void forceReload() {
        // Setting STATE_ERROR makes show() see needReset() as true, so it restarts the load;
        // dropping the success view makes the next success build a new one through createLoadView.
        mState = STATE_ERROR;
        removeSelfFromParent(mSuccesView);
        mSuccesView = null;
        show();
    }

    /***
     * 加载成功的视图
     */
    public abstract View createLoadView();

    /**
     * 加载数据,然后根据数据加载返回不同的state,并显示相应的界面
     */
    public abstract LoadResult load();

    /**
     * 重新加载的异步任务
     */
    private class LoadTask implements Runnable {
        @Override
        public void run() {
            // Runs on a page pool thread, so load() may block; its result is applied through
            // resetPageState.
            LoadResult loadResult = load();
            resetPageState(loadResult);
        }
    }

    /**
     * 根据加载结果, 展示不同页面
     */
    public void resetPageState(LoadResult loadResult) {
        // A null result counts as an error.
        if (loadResult == null) {
            loadResult = LoadResult.ERROR;
        }
        int state = loadResult.getValue();
        // An unchanged state skips the redraw; after show() the state is STATE_LOADING (2), so a
        // SUCCESSED (5) result from that load differs and is drawn.
        if (state == mState) {
            return;
        }
        mState = state;
        // Drawing must happen on the main thread, and LoadTask calls this from the pool thread.
        if (UIUtils.isRunInMainThread()) {
            showSafePagerView();
        } else {
            UIUtils.runInMainThread(new Runnable() {
                @Override
                public void run() {
                    showSafePagerView();
                }
            });
        }
    }

    public void removeSelfFromParent(View view) {
        if (view != null) {
            ViewParent viewParent = view.getParent();
            if (viewParent != null && viewParent instanceof ViewGroup) {
                ((ViewGroup) viewParent).removeView(view);
            }
        }
    }

    /**
     * 关闭加载中、错误和空页面
     */
    public void closeNotNeetPage() {
        // Detaching, not hiding, takes the three status views out of the layout; showSafePagerView
        // re-attaches them when the state leaves success.
        if (mLoadingView != null) {
            removeSelfFromParent(mLoadingView);
        }
        if (mErrorView != null) {
            removeSelfFromParent(mErrorView);
        }
        if (mEmptyView != null) {
            removeSelfFromParent(mEmptyView);
        }
    }


    /**
     * Synchronized with forceReload, but not with resetPageState, which writes mState from the
     * pool thread.
     */
    public synchronized void show() {
        //当前页面如果不能加载,则状态重置为未加载
        if (needReset()) {
            mState = STATE_NULOADED;
        }
        // Example: from ERROR (3) the state goes to NULOADED (1), then LOADING (2), and one task
        // is submitted; a second call while LOADING submits nothing and only redraws; from
        // SUCCESSED it just redraws.
        if (mState == STATE_NULOADED) {
            mState = STATE_LOADING;
            LoadTask loadTask = new LoadTask();
            ThreadManager.getPagePool().execute(loadTask);
        }
        showSafePagerView();
    }

    public void showSafePagerView() {
        // Status views detached after a success are added back, on top of the success view since
        // addView appends.
        if (mState != STATE_SUCCESSED) {
            attachIfDetached(mLoadingView);
            attachIfDetached(mErrorView);
            attachIfDetached(mEmptyView);
        }
        // control loading view
        if (mLoadingView != null) {
            // The loading view covers both the unloaded and the loading state.
            mLoadingView.setVisibility(mState == STATE_NULOADED || mState == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
        }
        // control error view
        if (mErrorView != null) {
            mErrorView.setVisibility(mState == STATE_ERROR ? View.VISIBLE : View.INVISIBLE);
        }
        // control empty view
        if (mEmptyView != null) {
            mEmptyView.setVisibility(mState == STATE_EMPTY ? View.VISIBLE : View.INVISIBLE);
        }
        // success view cannot be null,create firstly
        if (mSuccesView == null && mState == STATE_SUCCESSED) {
            // The success view is built once and reused until forceReload clears it.
            mSuccesView = createLoadView();
            try {
                // prevent the item had added to a view,it will throw a exception,so we should remove manually
                if (mSuccesView.getParent() != null) {
                    // A view that already has a parent would make addView throw, so it is detached
                    // first.
                    if (mSuccesView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) mSuccesView.getParent()).removeView(mSuccesView);
                    }
                }

            } catch (Exception e) {
                if (LogUtil.DEBUG_MODE)
                    e.printStackTrace();
            }
            try {
                // If adding fails an error message is shown, but mSuccesView stays set, so later
                // redraws skip this creation block.
                this.addView(mSuccesView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.MATCH_PARENT));
            } catch (Exception e) {
                MessageManager.showMessage("打开页面错误", MessageManager.SingleMessageType.ERROR);
            }

            if (mSuccesView != null) {
                // close not need page
                closeNotNeetPage();
            }
        }
        // An existing success view is hidden, not removed, in every other state.
        if (mSuccesView != null) {
            mSuccesView.setVisibility(mState == STATE_SUCCESSED ? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * ERROR, EMPTY and SUCCESSED match their STATE_ constants; LOADING carries 1, the unloaded
     * value.
     */
    public enum LoadResult {
        LOADING(1),
        ERROR(3),
        EMPTY(4),
        SUCCESSED(5);

        public int value;

        LoadResult(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public View getLoadingView() {
        return mLoadingView;
    }

    private void attachIfDetached(View view) {
        if (view != null && view.getParent() == null) {
            // Only views without a parent are added, so repeated redraws never add a view twice.
            this.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    public View createPublicEmptyView() {
        View view;
        // Default empty page returned by createEmptyView, so a subclass overriding that method can
        // still fall back to it.
        view = UIUtils.inflate(R.layout.loading_page_empty);
        return view;
    }
}
