/*
 * Abstract base for the app's screens, built on the permission flow of PermissionsActivity.
 * onCreate runs a fixed order: record this activity as foreground, a pre-create hook, the
 * permission setup in super, init, layout, action bar, swipe-back, status bar, EventBus, and
 * finally the three page hooks. A static field tracks the most recently created, resumed or
 * result-receiving activity and is cleared on destroy only if it still points here. Back presses
 * go through MessageManager and the foreground fragment before the default handling.
 */
package com.module.basis.ui.activity;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks2;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.module.basis.comm.publicclazz.CallActivityResult;
import com.module.basis.system.permission.PermissionsActivity;
import com.module.basis.ui.fragment.BackHandledInterface;
import com.module.basis.ui.fragment.BaseFragment;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.ui.view.widget.SBUtils;
import com.module.basis.ui.view.widget.WaveProgressUtil;
import com.module.basis.ui.view.widget.WaveProgressView;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.AntiHijackingUtil;

import org.greenrobot.eventbus.EventBus;

import unnamed.SlidrHelper;
import unnamed.StatusBarUtil;

/*************************************************************************
 * 
 * 功能描述：activity基类，定义公共功能
 * 
 ********************************************************************/

public abstract class BaseActivity extends PermissionsActivity implements BackHandledInterface {
    public FragmentManager mFragmentManager;
    /**
     * Static, so it holds the simple class name of the most recently created activity, shared
     * across all instances.
     */
    public static String TAG_LOG = "";
    public CallActivityResult mCallActivityResult;
    public static boolean mSuccessOpen = false;

    //Activity返回事件
    public BaseFragment mBackHandedFragment;
    public WaveProgressView progressView;
    public View waveView;
    public WaveProgressUtil progressUtil;

    /**
     * Static; set on create, resume and activity result, and cleared in onDestroy while it is still this activity.
     */
    public static BaseActivity mForegroundActivity;

    public static BaseActivity getForegroundActivity() {
        return mForegroundActivity;
    }

    public static void setForegroundActivity(BaseActivity activity) {
        mForegroundActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so code reached during creation already sees this activity as
        // foreground.
        setForegroundActivity(this);
        // Runs before super.onCreate, and therefore before PermissionsActivity loads its
        // permission items.
        callSuperOnCreateBefore();
        super.onCreate(savedInstanceState);
        mFragmentManager = getSupportFragmentManager();
        // init runs before setContentView, so it may read intent data but not views; views exist
        // only from initView onward.
        init(savedInstanceState);
        int layoutId = getContentViewId();
        // A layout id of 0 skips setContentView and leaves the content to the subclass.
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        TAG_LOG = this.getClass().getSimpleName();
        LogUtil.e("module basis BaseActivity => Name=>" + TAG_LOG);

        if(getSupportActionBar() != null){
            getSupportActionBar().hide();
        }

        if (needSwipeBack()) {
			SlidrHelper.attachDefault(this);
        }

        if (isNeedStatusBarDarkMode()) {
            SBUtils.setStatusBarMode(this);
            // 0 is the default from getStatusBarColor and means no color, so only a nonzero value
            // is applied below.
            int statusBarColor = getStatusBarColor();
            // 状态栏颜色不为空时
            if (statusBarColor != 0) {
                // 支持沉浸式滑动返回
                if (needSwipeBack()) {
                    StatusBarUtil.setSwipeStatusBarColor(this,
                            statusBarColor, 0);
                } else {
                    StatusBarUtil.setStatusBarColor(this, statusBarColor, 0);
                }
            }
        }
        // 是否需要注册EventBus
        if (isNeedEventBus()) {
            // EventBus throws if the same subscriber is registered twice, so the check guards
            // against repeated registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        // The page hooks run last, after the layout, status bar and EventBus are ready, and in
        // this order: wave progress, views, then page logic.
        initWaveProgress();
        initView();
        executePageLogic();
    }

    private void clearMemory(int level){
    }

    @SuppressLint("NewApi")
	@Override
	public void onTrimMemory(int level) {
        // Only the three running trim levels are logged; LOW and CRITICAL also call clearMemory
        // with 2 or 3, and every level reaches super.
        switch (level){
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE:
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("内存过低--1");
                }
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW:
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("内存过低--2");
                }
                clearMemory(2);
                break;
            case ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL:
                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("内存过低--3");
                }
                clearMemory(3);
                break;
        }
		super.onTrimMemory(level);
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Exceptions thrown while saving state are swallowed and printed only in debug mode.
        try {
            super.onSaveInstanceState(outState);
        } catch (Exception e) {
            if (LogUtil.DEBUG_MODE) e.printStackTrace();
        }
    }

    /**
     * Default 0 leaves the status bar color unchanged in onCreate.
     */
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Exceptions from super.onDestroy are swallowed so the EventBus, progress and foreground
        // cleanup below still runs.
        try { super.onDestroy(); } catch (Exception e) {if (LogUtil.DEBUG_MODE)e.printStackTrace(); };
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (progressUtil != null) {
            progressUtil.onDestroy();
        }
        // Clears the field only if it still points here, so destroying an older activity does not
        // wipe a newer foreground one.
        if (mForegroundActivity == this) {
            setForegroundActivity(null);
        }
    }

    @Override
    public void onResume() {
        // Set before super.onResume, so the permission check performed there runs with this
        // activity as foreground.
        setForegroundActivity(this);
        AntiHijackingUtil.getinstance().onResume();
        // With the default isNeedFixStatusBar of true, the status bar is set to white on every
        // resume, after whatever color onCreate applied.
        fixStatusBar();
        super.onResume();
    }

    @Override
    public void onPause() {
        AntiHijackingUtil.getinstance().onPause();
        super.onPause();
    }

    public void callSuperOnCreateBefore() {
    }

    public void fixStatusBar() {
        if (!isNeedFixStatusBar()) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(BaseActivity.this, Color.parseColor("#ffffff"), 100);
        } else {
            StatusBarUtil.setStatusBarColor(BaseActivity.this, Color.parseColor("#ffffff"), 0);
        }
    }

    /**
     * 初始化布局
     */
    public abstract int getContentViewId();

    /**
     * 初始化视图
     */
    public abstract void initView();

    public abstract void executePageLogic();
    public abstract BaseFragment createFragment(int resourceId, boolean replace);

    /**
     * 初始化getIntent等参数
     */
    public abstract void init(Bundle savedInstanceState);

    public boolean isNeedFixStatusBar() {
        return true;
    }

    public boolean isNeedEventBus() {
        return false;
    }

    /**
     * 是否需要修改顶部状态栏字体颜色
     */
    public boolean isNeedStatusBarDarkMode() {
		return true;
	}

    /**
     * Detaches the view from its parent; does nothing when the view is null, has no parent, or its
     * parent is not a ViewGroup.
     */
    public static void removeSelfFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent == null || !(parent instanceof ViewGroup)) {
            return;
        }
        ViewGroup groupParent = (ViewGroup) parent;
        groupParent.removeView(view);
    }

    public boolean needSwipeBack() {
        return false;
    }

    public void initWaveProgress() {

    }

    @Override
    public void setSelectedFragment(BaseFragment mBackHandedFragment) {
        this.mBackHandedFragment = mBackHandedFragment;
    }

    public CallActivityResult getCallActivityResult() {
        return mCallActivityResult;
    }

    /**
     * One-shot: the listener gets the next onActivityResult and is then cleared.
     */
    public void setCallActivityResult(CallActivityResult callActivityResult) {
        mCallActivityResult = callActivityResult;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back with a result counts as becoming foreground again.
        setForegroundActivity(this);
        if (mCallActivityResult != null) {
            mCallActivityResult.onActivityResult(requestCode, resultCode, data);
            // Cleared after one delivery, so each registration receives a single result.
            mCallActivityResult = null;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // When MessageManager.limitBack returns true, the back press is ignored entirely.
            if (MessageManager.limitBack()) {
                return;
            }
            BaseFragment fragment = BaseFragment.getForegroundFragment();
            if (fragment != null) {
                // A fragment returning true consumes the press; false falls through to the default
                // back handling.
                if (!fragment.onBackPressed()) {
                    super.onBackPressed();
                }
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            // If the checks above throw, the default back handling is tried once, and any error
            // from it is ignored.
            try {
                super.onBackPressed();
            } catch (Throwable e2) {
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }
}
