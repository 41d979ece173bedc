/*
 * Base fragment that either wraps its page in a LoadingPager state view or returns the page view
 * directly, and tracks a shared foreground fragment. When needPageLoadingStatus is true,
 * onCreateView builds one LoadingPager whose overrides forward to this fragment's load,
 * createShowView and optional empty, error and loading views. The pager falls back to its own
 * defaults when those hooks return null. onCreate stores the host activity as
 * BackHandledInterface, onStart registers this fragment with it, and onResume marks it foreground
 * and calls refreshData.
 */
package com.module.basis.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.module.basis.ui.activity.BaseActivity;
import com.module.basis.ui.loading.LoadingPager;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

import java.util.List;

/**
 * @description Fragment 基类
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onCreate from the host activity; onStart calls setSelectedFragment on it, so it must
     * be set by then.
     */
    public BackHandledInterface mBackHandledInterface;

    /**
     * Created once per fragment instance and reused each time the view is recreated.
     */
    public LoadingPager mContentView;

    /**
     * Cleared by the base refreshData on every resume; subclasses set it through
     * setRefreshDataFlag.
     */
    public boolean refreshDataFlag = false;

    /**
     * Static and shared by all fragments: it holds the last fragment created or resumed, and is
     * cleared in onDestroy while it is still that fragment.
     */
    public static BaseFragment mForegroundFragment;

    public static BaseFragment getForegroundFragment(){
        return mForegroundFragment;
    }

    public static void setForegroundFragment(BaseFragment fragment) {
        mForegroundFragment = fragment;
    }

    /**
     * Builds a fresh pager on each call; onCreateView only calls it while mContentView is null.
     */
    private LoadingPager getRootView() {
        return new LoadingPager(UIUtils.getContext()) {
            @Override
            public View createLoadView() {
                return BaseFragment.this.createShowView();
            }

            @Override
            public View createEmptyView() {
                // A null custom view falls back to the pager's own empty view; error and loading
                // views follow the same rule.
                View tipView = BaseFragment.this.createEmptyView();
                if (tipView != null) {
                    return tipView;
                } else {
                    return super.createEmptyView();
                }
            }

            @Override
            public View createErrorView() {
                View tipView = BaseFragment.this.createErrorView();
                if (tipView != null) {
                    return tipView;
                } else {
                    return super.createErrorView();
                }
            }

            @Override
            public View createLoadingView() {
                View loadingView = BaseFragment.this.createLoadingView();
                if (loadingView != null) {
                    // A custom loading view is returned only after closeNotNeetPage is called on
                    // the stored pager.
                    BaseFragment.this.mContentView.closeNotNeetPage();
                    return loadingView;
                } else {
                    return super.createLoadingView();
                }
            }

            @Override
            public boolean isShowLoadingBackBtn() {
                return BaseFragment.this.isShowLoadingBackBtn();
            }

            @Override
            public LoadResult load() {
                return BaseFragment.this.load();
            }
        };
    }

    /**
     * 先移除容器里面中的自己， 这样当关闭PageLoading之后，容器中还是可以重复利用的
     *
     * @param view
     */
    public static void removeSelfFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent == null) {
            return;
        }
        // A view can have only one parent, so the cached pager is detached from its old container
        // before being returned again.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * 是否需要页面加载状态
     *
     * @return
     */
    public boolean needPageLoadingStatus() {
        return true;
    }

    /**
     * 是否显示加载页返回按钮
     *
     * @return
     */
    public boolean isShowLoadingBackBtn() {
        return true;
    }

    /**
     * 页面载入
     *
     * @return
     */
    public abstract LoadingPager.LoadResult load();

    /**
     * 获取Activity (非空)
     * @return
     */
    public FragmentActivity getNonNullActivity() {
        // Falls back to the activity that BaseActivity reports as foreground when this fragment is
        // not attached.
        FragmentActivity context = getActivity();
        if (context == null) {
            return BaseActivity.getForegroundActivity();
        } else {
            return context;
        }
    }

    /**
     * 初始化Arguments数据
     */
    public void initArguments() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            // Dropping the saved state under this key before super.onCreate keeps that fragment
            // state from being passed to the support library.
            if (savedInstanceState != null) {
                // 移除保存的Fragment状态
                savedInstanceState.remove("android:support:fragments");
            }

            super.onCreate(savedInstanceState);
            FragmentActivity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (activity instanceof BackHandledInterface) {
                mBackHandledInterface = (BackHandledInterface) activity;
            } else {
                // This exception is caught by the surrounding catch, so it is only logged in debug
                // mode.
                throw new ClassCastException("Hosting Activity must implement BackHandledInterface");
            }
            mForegroundFragment = this;
            initArguments();
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE)
                LogUtil.i(e.getMessage(), e);
        }
    }

    /**
     * 创建显示的View，准备可以显示了，页面就没有任何加载状态了
     *
     * @return
     */
    public abstract View createShowView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared reference only if it still points here, so a newer foreground fragment
        // is kept.
        if (mForegroundFragment == this) {
            mForegroundFragment = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the loading status the pager is shown on first creation; without it the page view
        // is built directly and no pager is kept.
        if (needPageLoadingStatus()) {
            if (mContentView == null) {
                mContentView = getRootView();
                mContentView.show();
            } else {
                removeSelfFromParent(mContentView);
            }
            return mContentView;
        } else {
            return createShowView();
        }
    }

    /**
     * 根据数据结果返回加载状态
     *
     * @param result
     */
    public LoadingPager.LoadResult check(Object result) {
        // For example, null gives ERROR, an empty ArrayList gives EMPTY, and a non-empty list or
        // any non-list object gives SUCCESSED.
        if (result == null) {
            return LoadingPager.LoadResult.ERROR;
        }
        if (result instanceof List && ((List) result).size() == 0) {
            return LoadingPager.LoadResult.EMPTY;
        }
        return LoadingPager.LoadResult.SUCCESSED;
    }

    @Override
    public void onStart() {
        super.onStart();
        mBackHandledInterface.setSelectedFragment(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume also marks this fragment foreground, so the most recently resumed fragment wins
        // over one created earlier.
        mForegroundFragment = this;
        refreshData();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 返回键是否要处理
     *
     * @return true 则不再交给Activity处理
     */
    public abstract boolean onBackPressed();

    /**
     * The base version only resets the flag; overrides are called on every onResume.
     */
    public void refreshData() {
        refreshDataFlag = false;
    }

    /**
     * 是否需要刷新数据, BaseFragment可忽略此方法
     * @param flag
     */
    public void setRefreshDataFlag(boolean flag) {
        refreshDataFlag = flag;
    }

    /**
     * 显示ContentView
     */
    public void show() {
        // Does nothing when the pager was never built, e.g. when needPageLoadingStatus returns
        // false.
        if(mContentView != null){
            mContentView.show();
        }
    }

    /**
     * 自定义错误页面
     *
     * @return
     */
    public View createErrorView() {
        return null;
    }

    /**
     * 自定义空数据页面
     *
     * @return
     */
    public View createEmptyView() {
        return null;
    }

    /**
     * 自定义内部加载（数据）View
     *
     * @return
     */
    public View createLoadingView() {
        return null;
    }

}
